/*
 * Runs one DownloadTask to its end, against TestSoundServer or against a bare JDK HttpServer, and
 * records each listener callback as a string. A success must end with progress 1.0 and then
 * complete. It must leave the server's exact bytes, no .tmp file and no open descriptor in the
 * download folder, and b_2 must then report the URL as downloaded. Each failure must produce only
 * error.
 */
package download

import android.net.Uri
import android.os.Looper
import com.google.gson.internal.b_2
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TestSoundServer
import java.io.File
import java.net.InetSocketAddress
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class DownloadTaskTest {
    // the folder DownloadManager.addTask gives every task
    private val dir = RuntimeEnvironment.getApplication().getExternalFilesDir("SoPrankApp")!!.path + File.separator + "download"

    /** Downloads [url] as DownloadManager.startDownloads does; returns what the listener heard. */
    private fun download(url: String): List<String> {
        val events = mutableListOf<String>()
        val task = DownloadTask(TaskInfo(url, dir, url.substringAfterLast('/')), object : DownloadListener {
            override fun onStart(url: String) { events += "start" }
            override fun onProgress(url: String, progress: Float) { events += "progress $progress" }
            override fun onComplete(url: String) { events += "complete" }
            override fun onError(url: String) { events += "error" }
        })
        // The helper starts the task itself: it sets the flag first, then sends the first request
        // through the task's own client with a SizeCallback.
        task.downloading = true
        task.client.get(url, SizeCallback(task))
        // Posted callbacks run only when the main looper is idled, so the loop idles it every 10
        // ms until complete or error is heard or 10 s pass; on timeout it returns what it has and
        // the assertions fail.
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it == "complete" || it == "error" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return events
    }

    @Test
    fun writesTheSoundWithProgressAndCompletes() {
        val url = "${TestSoundServer.url}/files/boing.wav"
        // Being false before the download shows that the later true comes from this run.
        assertFalse(b_2.isDownloaded(url))
        val events = download(url)
        assertEquals("complete", events.last())
        assertEquals("progress 1.0", events[events.size - 2])
        val file = File(dir, "boing.wav")
        // The relative data path assumes the working directory is the project root, the same
        // assumption TestSoundServer makes.
        assertArrayEquals(File("stubs/server/data/files/boing.wav").readBytes(), file.readBytes())
        assertFalse(File(dir, "boing.wav.tmp").exists())
        // no file of the download is left open
        val open = File("/proc/self/fd").listFiles()!!.mapNotNull { runCatching { Files.readSymbolicLink(it.toPath()).toString() }.getOrNull() }
        assertEquals(listOf<String>(), open.filter { it.startsWith(dir) })
        // the players find the copy where the download put it
        assertTrue(b_2.isDownloaded(url))
        assertEquals(Uri.fromFile(file), b_2.downloadUri(url))
    }

    @Test
    fun aServerErrorOrA200ForARangeReachesOnError() {
        // The server answers 404 for a file it lacks, and the list equality also proves that no
        // start or progress reached the listener before the error.
        assertEquals(listOf("error"), download("${TestSoundServer.url}/files/missing.wav"))
        // the server's JSON paths ignore Range: the chunk request gets 200, not 206
        assertEquals(listOf("error"), download("${TestSoundServer.url}/categories"))
        // a 200 without Content-Length (chunked) gives no length to split into ranges
        val chunked = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A response length of 0 makes HttpServer send the ten bytes chunked, with no
        // Content-Length; port 0 took any free port.
        chunked.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { body -> body.write(ByteArray(10)) } }
        chunked.start()
        try {
            assertEquals(listOf("error"), download("http://127.0.0.1:${chunked.address.port}/files/x.wav"))
        } finally {
            // Stopping in finally frees the port even when the assertion fails.
            chunked.stop(0)
        }
    }
}
