/*
 * Starts the transfer once the resource's size is known. The first GET only supplies the content
 * length; its body is closed, a temp file is preallocated to that length, and the bytes are split
 * into threadCount chunks, each resumed from the offset in its cache file and fetched with a Range
 * request handled by ChunkCallback.
 */
package download

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class SizeCallback(val task: DownloadTask) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        task.stopDownload()
        task.sendEmptyMessage(task.errorMessage)
    }

    override fun onResponse(call: Call, response: Response) {
        // Without a length (-1) the file cannot be split into ranges, so that is an error too.
        if (response.code != HttpURLConnection.HTTP_OK || response.body!!.contentLength() < 0) {
            task.closeQuietly(response.body)
            task.downloading = false
            task.sendEmptyMessage(task.errorMessage)
            return
        }
        task.totalLength = response.body!!.contentLength()
        task.closeQuietly(response.body)
        task.tempFile = File(task.info.directory as String?, (task.info.fileName as String?) + ".tmp")
        if (!task.tempFile!!.parentFile.exists()) {
            task.tempFile!!.parentFile.mkdirs()
        }
        val tempFile = RandomAccessFile(task.tempFile!!, "rw")
        // Preallocating lets each chunk write at its own offset.
        tempFile.setLength(task.totalLength)
        tempFile.close()
        // E.g. 1000 bytes over 3 threads gives chunk 333 and ranges 0-332, 333-665 and 666-999,
        // the last taking the remainder.
        val chunk = task.totalLength / task.threadCount
        for (index in 0 until task.threadCount) {
            val chunkStart = index * chunk
            var chunkEnd = (index + 1) * chunk - 1
            if (index == task.threadCount - 1) {
                chunkEnd = task.totalLength - 1
            }
            val threadFile = File(task.info.directory as String?, "thread" + index + '_' + (task.info.fileName as String?) + ".cache")
            task.threadFiles[index] = threadFile
            val indexFile = RandomAccessFile(threadFile, "rwd")
            var resumeOffset = chunkStart
            // Resume from the offset saved in the thread's cache file
            if (threadFile.exists()) {
                try {
                    // A cache file just created by the open above is empty, so readLine gives
                    // null, the parse throws and resumeOffset stays chunkStart.
                    resumeOffset = indexFile.readLine().toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The range end is inclusive, e.g. "bytes=400-999" for a resume at 400.
            task.client.execute(
                Request.Builder().header("RANGE", "bytes=" + resumeOffset + "-" + chunkEnd)
                    .url(task.info.url as String).build(), ChunkCallback(
                    task, resumeOffset, indexFile, threadFile, index, chunkStart))
        }
    }
}
