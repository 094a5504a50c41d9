/*
 * Reports how an ad load ends: a LoadError on failure, otherwise success.
 */
package app.ads.error

interface AdLoadCallback {
    fun onLoadError(error: LoadError)
    fun onAdLoaded()                            // 广告加载成功
}
