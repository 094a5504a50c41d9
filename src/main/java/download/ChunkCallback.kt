package download

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.nio.charset.Charset
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ChunkCallback(
    val task: DownloadTask,
    val resumeOffset: Long,
    val indexFile: RandomAccessFile,
    val threadFile: File,
    val threadIndex: Int,
    val chunkStart: Long
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        task.downloading = false
        task.sendEmptyMessage(task.errorMessage)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            write(response)
        } catch (e: IOException) {
            // The connection broke off mid-chunk: the task is reset, and the offset saved so far
            // lets the next start resume.
            task.closeQuietly(indexFile, response)
            task.sendEmptyMessage(task.restartMessage)
        }
    }

    private fun write(response: Response) {
        // Only 206 Partial Content shows the range was honoured. Any other code stops the task.
        if (response.code != HttpURLConnection.HTTP_PARTIAL) {
            task.closeQuietly(indexFile, response)
            task.stopDownload()
            task.sendEmptyMessage(task.errorMessage)
            return
        }
        val inputStream = response.body!!.byteStream()
        // The temp file is closed when the loop ends, also when a read or write fails.
        RandomAccessFile(task.tempFile!!, "rw").use { tempAccessFile ->
            // Writing starts at resumeOffset, the byte this chunk resumes from.
            tempAccessFile.seek(resumeOffset)
            val buffer = ByteArray(1024 * 4)
            var length: Int
            var total = 0
            while (inputStream.read(buffer).also { length = it } > 0) {
                tempAccessFile.write(buffer, 0, length)
                total += length
                val localProgress = resumeOffset + total
                // Remember how far this thread got so the download can resume
                indexFile.seek(0)
                // Offsets only grow, so each write is at least as long as the previous one and fully
                // replaces it.
                indexFile.write(localProgress.toString().toByteArray(Charset.forName("UTF-8")))
                // This stores bytes done within this chunk. For example, offset 1500 with chunkStart
                // 1000 gives 500.
                task.threadProgress[threadIndex] = localProgress - chunkStart
                task.sendEmptyMessage(task.progressMessage)
            }
        }
        task.closeQuietly(indexFile, inputStream, response.body)
        // The cache file is removed once the chunk ends, so a later run starts again from
        // chunkStart.
        task.deleteFiles(threadFile)
        task.sendEmptyMessage(task.completeMessage)
    }
}
