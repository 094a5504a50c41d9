/*
 * OkHttp callback that records the first_open outcome in the collector and, on a 2xx response,
 * stores a flag in private preferences.
 */
package app.ads2

import android.content.Context
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Result of the first_open post: once the server accepts it, the flag MyApp checks is stored, so
 * first_open is not posted again.
 */
class FirstOpenCallback(private val collector: AppDataCollector, private val context: Context) : Callback {
    /**
     * A network failure is recorded as false and stores nothing, so the flag stays unset.
     */
    override fun onFailure(call: Call, e: IOException) {
        collector.record("first_open", false)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response whether or not the code below throws, and OkHttp requires every
        // response to be closed.
        response.use {
            collector.record("first_open", it.isSuccessful)
            if (it.isSuccessful) {
                context.getSharedPreferences("sp_desired_preferences_file_name_string", Context.MODE_PRIVATE)
                    .edit().putBoolean("sp_post_first_open_is_succeed", true).apply()
            }
        }
    }
}
