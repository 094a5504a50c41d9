/*
 * Retrofit interface with two GET endpoints; each method returns an unexecuted Call that the
 * caller must enqueue or execute.
 */
package api

import model.CategoryResponse
import model.SoundListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The sound server's API: the category list, and the sounds of one category by its server id.
 */
interface CategoryApi {
    @GET("categories")
    fun getCategories(): Call<CategoryResponse>

    /**
     * Retrofit substitutes categoryId into the path URL-encoded, so "a b" becomes "a%20b".
     */
    @GET("categories/{categoryId}/sounds")
    fun getSounds(@Path("categoryId") categoryId: String): Call<SoundListResponse>

    /**
     * System.getProperty returns null when the property is unset, so the elvis operator falls back
     * to address.
     */
    companion object {
        /**
         * The server address the code names, unless the system property "sound.server" gives
         * another one (for example the replacement server in stubs/server, see README).
         */
        fun baseUrl(address: String): String = System.getProperty("sound.server") ?: address
    }
}
