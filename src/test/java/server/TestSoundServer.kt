/*
 * Gives tests the base address of a server process, which is launched lazily on the first read of
 * url.
 */
package server

import java.io.File

/**
 * The replacement sound server (stubs/server/SoundServer.java), started once with the JDK's source
 * launcher on a free loopback port and stopped when the test JVM exits.
 */
object TestSoundServer {
    val url: String by lazy {
        val java = File(System.getProperty("java.home"), "bin/java").path
        // Port 0 asks for any free port; merging stderr into stdout leaves one stream to read.
        val process = ProcessBuilder(java, "stubs/server/SoundServer.java", "0", "stubs/server/data")
            .redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val lines = process.inputStream.bufferedReader().lineSequence()
        // Blocks until the listening line appears and keeps the address after its prefix; if the
        // process ends first, first throws NoSuchElementException.
        lines.first { it.startsWith("listening on ") }.removePrefix("listening on ")
    }
}
