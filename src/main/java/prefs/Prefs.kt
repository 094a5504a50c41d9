/*
 * Top-level helpers over one private SharedPreferences file. Each put opens an editor and writes a
 * single key with commit, so the call blocks until that value has been written.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The ad preferences file "jjjffagName": first-init time, the saved ad config and the daily show
 * counters.
 */
fun getPrefs(context: Context): SharedPreferences =
    context.getSharedPreferences("jjjffagName", Context.MODE_PRIVATE)

fun putInt(context: Context, key: String, value: Int) {
    getPrefs(context).edit().putInt(key, value).commit()
}

fun putLong(context: Context, key: String, value: Long) {
    getPrefs(context).edit().putLong(key, value).commit()
}
