/*
 * Turns a picked Uri into a filesystem path that callers can open as a plain File.
 */
package util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.IOException

object UriPathUtil {
    /**
     * A file Uri gives its own path. A content Uri is copied into the cache under its display
     * name and the copy's path is returned; null when it cannot be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // A null cursor or an empty one gives a null name, and use closes the cursor either way.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
        // Only the last path segment of the display name is kept, so "a/b.mp3" lands in the cache
        // as b.mp3. With no name, the file is named picked_ followed by the current milliseconds.
        // Picking the same name again overwrites the earlier copy.
        val file = File(context.cacheDir, name?.substringAfterLast('/') ?: "picked_${System.currentTimeMillis()}")
        return try {
            // A null stream returns null right away. Only IOException is turned into null; any
            // other exception from the resolver reaches the caller.
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
            file.path
        } catch (e: IOException) {
            null
        }
    }
}
