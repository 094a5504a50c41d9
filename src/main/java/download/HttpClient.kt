/*
 * Wraps one shared OkHttp client with 60-second connect, write and read timeouts and sends
 * requests asynchronously. get and postJson build a request and pass it to execute, which enqueues
 * it, so the callback runs later on OkHttp's threads rather than the caller's.
 */
package download

import java.util.concurrent.TimeUnit
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class HttpClient {
    var client: OkHttpClient?
    val jsonType: MediaType

    init {
        client = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        jsonType = "application/json; charset=utf-8".toMediaType()
    }

    fun execute(request: Request, callback: Callback) {
        client!!.newCall(request).enqueue(callback)
    }

    operator fun get(url: String, callback: Callback) {
        execute(Request.Builder().url(url).build(), callback)
    }

    fun postJson(url: String, json: JSONObject, callback: Callback) {
        val body = json.toString().toRequestBody(jsonType)
        execute(Request.Builder().url(url).post(body).build(), callback)
    }

    companion object {
        /**
         * Built on first access; the synchronized lazy hands every caller the same instance.
         */
        val instance: HttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpClient()
        }
    }
}
