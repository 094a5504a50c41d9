/*
 * Callbacks a download task invokes, each receiving that download's URL string.
 */
package download

interface DownloadListener {
    fun onStart(url: String)
    fun onProgress(url: String, progress: Float)
    fun onComplete(url: String)
    fun onError(url: String)
}
