/*
 * Keeps a process-wide map of download tasks keyed by URL. A URL must be registered with addTask
 * first; startDownloads then marks each known task as downloading under its lock and sends a GET
 * whose SizeCallback continues the download.
 */
package download

import android.os.Build
import android.text.TextUtils
import com.privomex.sound.pranks.hilarious.effects.MyApp
import java.io.File
import java.io.IOException

class DownloadManager {
    companion object {
        val INSTANCE: DownloadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DownloadManager()
        }

        fun getInstance() = INSTANCE
    }

    var tasks: MutableMap<String, DownloadTask> = mutableMapOf()

    fun addTask(url: String, listener: DownloadListener) {
        // TextUtils.isEmpty(null) is true, so files go to a download subfolder of the app's
        // external files folder.
        val directory: String? = if (TextUtils.isEmpty(null)) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MyApp.getInstance().getExternalFilesDir("SoPrankApp")!!.path else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) MyApp.getInstance().getExternalFilesDir(
                "SoPrankApp")!!.absolutePath else "") + File.separator + "download"
        } else null
        val fileName: String? = if (TextUtils.isEmpty(null)) url.substring(url.lastIndexOf("/") + 1) else null
        tasks[url] = DownloadTask(TaskInfo(url, directory, fileName), listener)
    }

    fun startDownloads(vararg urls: String) {
        urls.forEach {
            if (tasks.containsKey(it)) {
                val task = tasks[it]!!
                synchronized(task) {
                    try {
                        // Checked and set under the task's lock, so a second call cannot send
                        // another request mid-download.
                        if (!task.downloading) {
                            task.downloading = true
                            task.client.get(task.info.url as String, SizeCallback(task))
                        }
                    } catch (e: IOException) {
                        task.downloading = false
                    }
                }
            }
        }
    }
}
