/*
 * Holds one download's state and turns reports from HTTP callback threads into listener calls. The
 * callbacks fill totalLength, tempFile and threadProgress and post message codes; handleMessage
 * runs on the Looper of the thread that created the task, sums progress, renames the finished file
 * or resets progress, then calls the listener. The downloading flag blocks a second start and is
 * cleared on error, completion and restart.
 */
package download

import android.os.Handler
import android.os.Message
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger

class DownloadTask(var info: TaskInfo, var listener: DownloadListener?) : Handler() {
    val threadCount = 1
    var totalLength: Long = 0

    /**
     * Bytes each worker has written past its chunk start, indexed by thread number.
     */
    var threadProgress: LongArray = LongArray(threadCount)
    var threadFiles: Array<File?> = arrayOfNulls(threadCount)

    /**
     * Written by OkHttp callback threads and the handler thread, so reads must see the latest
     * value.
     */
    @Volatile
    var downloading: Boolean = false
    var tempFile: File? = null
    val restartCount = AtomicInteger()
    val errorCount = AtomicInteger()
    val completeCount = AtomicInteger()
    var client: HttpClient = HttpClient.instance
    val progressMessage = 1
    val completeMessage = 2
    val errorMessage = 3
    val restartMessage = 4

    fun stopDownload() {
        downloading = false
    }

    // Only every threadCount-th report of the same kind is handled
    fun shouldIgnore(count: AtomicInteger): Boolean {
        // With threadCount 1 every count divides evenly, so no report is ignored; with 3, only the
        // third, sixth and so on pass.
        return count.incrementAndGet() % threadCount != 0
    }

    override fun handleMessage(msg: Message) {
        var i = 0
        // Without a listener every message is dropped, including the rename on completion.
        if (listener == null) return
        when (msg.what) {
            progressMessage -> {
                var totalProgress: Long = 0
                val len = threadProgress.size
                while (i < len) {
                    totalProgress += threadProgress[i]
                    i++
                }
                // E.g. 250 of 1000 bytes gives 0.25.
                val progress = totalProgress * 1.0f / totalLength
                listener!!.onProgress(info.url as String, progress)
            }
            errorMessage -> {
                if (shouldIgnore(errorCount)) return
                stopDownload()
                listener!!.onError(info.url as String)
            }
            completeMessage -> {
                if (shouldIgnore(completeCount)) return
                // Moves the .tmp file to its final name in the task directory.
                tempFile!!.renameTo(File(info.directory as String?, info.fileName as String?))
                stopDownload()
                listener!!.onComplete(info.url as String)
            }
            restartMessage -> {
                if (shouldIgnore(restartCount)) return
                stopDownload()
                threadProgress = LongArray(threadCount)
                listener!!.onStart(info.url as String)
            }
        }
    }


    fun deleteFiles(vararg files: File?) {
        for (file in files) {
            file?.delete()
        }
    }

    // Stops at the first close that fails
    fun closeQuietly(vararg closeables: Closeable?) {
        try {
            closeables.forEach {
                if (it != null) {
                    it.close()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
