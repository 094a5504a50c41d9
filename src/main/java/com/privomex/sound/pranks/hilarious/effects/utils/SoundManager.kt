/*
 * Seeds the local database with sound categories and their sounds from a remote API. start reads
 * stored categories on an IO coroutine. If there are none, it fetches them with Retrofit and
 * stores them; either way it copies them into the shared categories list and passes the singleton
 * to downloadSounds. downloadSounds walks that list and, for each category with no stored sounds,
 * fetches its sound list, tags each sound and inserts it. Both methods work on the same instance's
 * categories and soundRepository, so downloadSounds does nothing until start has filled the list.
 */
package com.privomex.sound.pranks.hilarious.effects.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import api.CategoryApi
import com.tordara.lib_room.entity.Category
import com.google.gson.Gson
import com.privomex.sound.pranks.hilarious.effects.MyApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.CategoryResponse
import model.SoundListResponse
import app.data.CategoryRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor is private, so the lazily built instance is the only SoundManager.
 */
class SoundManager private constructor() {

    /**
     * This is created when the instance is first touched, so MyApp.getInstance() must already be
     * available by then.
     */
    var soundRepository = CategoryRepository(MyApp.getInstance())
    /**
     * start fills this list and downloadSounds reads it; it is shared mutable state on the
     * singleton.
     */
    var categories = mutableListOf<Category>()

    companion object {
        // SYNCHRONIZED makes threads that race on first access all get the same single instance.
        val instance: SoundManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SoundManager() }

        // It lives in the companion, so it works on the manager passed in rather than on this.
        fun downloadSounds(manager: SoundManager) {
            // An empty list returns at once without launching anything, for example when start has
            // not yet loaded any categories.
            if (manager.categories.isNotEmpty()) {
                GlobalScope.launch(Dispatchers.IO) {
                    for (category in manager.categories) {
                        // A category that already has stored sounds is skipped without a network
                        // call, so later runs only fetch categories that are still missing.
                        var sounds = manager.soundRepository.getSoundsByCategory(category.categoryId)
                        if (sounds.isNotEmpty()) {
                            Log.d(
                                "sounds-sound_manager",
                                "数据库中已存在categoryName:${category.categoryName}的sounds list数据"
                            )
                            Handler(Looper.getMainLooper()).post {
                                AppUtil.isNetworkConnected(MyApp.getInstance())
                            }
                        } else {
                            // A separate client and call are built for each missing category, and
                            // the loop does not wait for the replies, so responses can arrive in
                            // any order.
                            val retrofit = Retrofit.Builder()
                                .baseUrl(CategoryApi.baseUrl("http://203.0.113.10:6789"))
                                .addConverterFactory(GsonConverterFactory.create(Gson()))
                                .build()
                            val api = retrofit.create(CategoryApi::class.java)
                            val call = api.getSounds(category.categoryId)
                            call.enqueue(object : Callback<SoundListResponse> {
                                override fun onFailure(call: Call<SoundListResponse>, t: Throwable) {
                                    // 请求失败
                                    Log.d("sounds-sound_manager", "sounds error:$t")
                                }

                                // On Android, Retrofit delivers this callback on the main thread,
                                // which is why the inserts below run in a coroutine.
                                override fun onResponse(
                                    call: Call<SoundListResponse>,
                                    response: Response<SoundListResponse>
                                ) {
                                    Log.d(
                                        "sounds-sound_manager",
                                        "sounds response.isSuccessful:${response.isSuccessful}"
                                    )
                                    // 请求成功
                                    if (response.isSuccessful) {
                                        val listResponse = response.body()
                                        if (listResponse != null) {
                                            Log.d(
                                                "sounds-sound_manager",
                                                "categoryName:${category.categoryName}->sounds list.size:${listResponse.sounds.size}"
                                            )
                                            if (listResponse.sounds.isNotEmpty()) {
                                                // The inserts for a category run together in one
                                                // coroutine, in list order.
                                                GlobalScope.launch {
                                                    for (s in 0..<listResponse.sounds.size) {
                                                        listResponse.sounds[s].categoryId =
                                                            category.categoryId
                                                        listResponse.sounds[s].lastModifyDate =
                                                            System.currentTimeMillis()
                                                        // The server's names are replaced by numbered ones:
                                                        // a category named Horn with three sounds gives Horn
                                                        // 1, Horn 2 and Horn 3.
                                                        listResponse.sounds[s].name =
                                                            "${category.categoryName} ${s + 1}"
                                                        // The flag is set to false because these sounds come
                                                        // from the server.
                                                        listResponse.sounds[s].isLocal = false
                                                        // Tag each downloaded sound with its category before storing it
                                                        manager.soundRepository.insertSound(
                                                            listResponse.sounds[s]
                                                        )
                                                    }
                                                }
                                                // This post is queued as soon as the insert
                                                // coroutine starts, not after the inserts finish.
                                                Handler(Looper.getMainLooper())
                                                    .post {
                                                        AppUtil.isNetworkConnected(
                                                            MyApp.getInstance()
                                                        )
                                                    }
                                            }
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the entry point that drives the whole download; it must run before downloadSounds
     * can do anything.
     */
    fun start() {
        GlobalScope.launch(Dispatchers.IO) {
            val list = soundRepository.getLocalCategories()
            // A failed or empty category request is only logged, so categories stays empty and no
            // sounds are fetched on this run.
            if (list.isEmpty()) {
                val retrofit = Retrofit.Builder()
                    .baseUrl(CategoryApi.baseUrl("http://203.0.113.10:6789"))
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                val api = retrofit.create(CategoryApi::class.java)
                val call = api.getCategories()
                call.enqueue(object : Callback<CategoryResponse> {
                    override fun onFailure(call: Call<CategoryResponse>, t: Throwable) {
                        // 请求失败
                        Log.d("sounds-sound_manager", "error:$t")
                    }

                    override fun onResponse(
                        call: Call<CategoryResponse>,
                        response: Response<CategoryResponse>
                    ) {
                        Log.d(
                            "sounds-sound_manager",
                            "category response.isSuccessful:${response.isSuccessful}"
                        )
                        // 请求成功
                        if (response.isSuccessful) {
                            val categoryResponse = response.body()
                            if (categoryResponse != null) {
                                val categoryList = categoryResponse.categories
                                Log.d(
                                    "sounds-sound_manager",
                                    "category list.size:${categoryList.size}"
                                )
                                if (categoryList.isNotEmpty()) {
                                    GlobalScope.launch {
                                        // The categories are stored before they are published to
                                        // the list and the sound downloads start, so each
                                        // downloaded sound refers to a category that is already
                                        // saved.
                                        soundRepository.insertCategories(categoryList)
                                        // The list is cleared before it is refilled, so calling
                                        // start again replaces the contents instead of appending
                                        // duplicates.
                                        categories.clear()
                                        categories.addAll(categoryList)
                                        downloadSounds(this@SoundManager)
                                    }
                                }
                            }
                        }
                    }

                })
            } else {

                // Once categories are stored, the server is never asked for them again and the
                // stored list is used as is.
                Log.d("sounds-sound_manager", "数据库中已存在category list数据")
                categories.clear()
                categories.addAll(list)
                downloadSounds(this@SoundManager)
            }
        }
    }
}
