/*
 * Shows one category's sounds in a three-column paged grid and opens PlayAct when a sound is
 * tapped. The category id and name come from the launching intent. Sounds are read from the local
 * repository first. When none are stored, they are fetched over Retrofit, renamed and inserted
 * into the repository. In every case a Pager over SoundPagingSource feeds the adapter. Leaving the
 * screen logs an event and asks AdManager to show an interstitial that was preloaded when the
 * screen opened.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import app.sound.ui.NumberedSoundAdapter
import app.ads2.AdManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.GridLayoutManager
import api.CategoryApi
import app.ui.sound.BaseActivity
import com.tordara.lib_room.entity.Sound
import com.google.gson.Gson
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import com.privomex.sound.pranks.hilarious.effects.utils.AppUtil
import app.ui.binding.ListLoadingBinding
import app.ui.decoration.SpaceItemDecoration
import extensions.ViewExtensions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.SoundListResponse
import app.data.CategoryRepository
import app.data.SoundPagingSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SoundAct : BaseActivity() {
    private lateinit var binding: ListLoadingBinding
    private var adapter: NumberedSoundAdapter? = null
    /**
     * Starts at defaultIndex and is overwritten with the tapped grid position just before that
     * position is sent to PlayAct.
     */
    private var playPosition: Int = defaultIndex
    /**
     * Both fields stay empty unless the intent carries the matching extra. getStringExtra can
     * return null, and a null categoryId makes afterInitView skip all loading.
     */
    private var categoryId: String? = ""
    private var categoryName: String? = ""

    /**
     * Built from the application instance rather than the activity, so the repository does not
     * hold a reference to this screen.
     */
    private var repository = CategoryRepository(MyApp.getInstance())
    override fun afterInitView() {
        // A local val lets the compiler treat the id as non-null inside the coroutine and the
        // Retrofit callback, which it cannot do for a mutable field.
        val categoryId = categoryId
        if (categoryId != null) {
            lifecycleScope.launch {
                // Only an empty local result triggers a network request; any stored sound for this
                // id skips the fetch entirely.
                var localSounds = repository.getSoundsByCategory(categoryId)
                if (localSounds.isEmpty()) {
                    // 1. 从网络获取数据
                    val retrofit = Retrofit.Builder()
                        .baseUrl(CategoryApi.baseUrl("http://203.0.113.10:6789"))
                        .addConverterFactory(GsonConverterFactory.create(Gson()))
                        .build()

                    val categoryApi = retrofit.create(CategoryApi::class.java)
                    // enqueue returns at once and delivers its result later on the main thread, so
                    // the Pager below starts collecting without waiting for this response.
                    categoryApi.getSounds(categoryId).enqueue(object : Callback<SoundListResponse> {
                        override fun onResponse(
                            call: Call<SoundListResponse>,
                            response: Response<SoundListResponse>
                        ) {
                            Log.d("sounds-default", "sounds list:"+ response.body())
                            Log.d(
                                "sounds-default",
                                "数据库中已存在mCategoryId:" + this@SoundAct.categoryId + "的sounds list数据"
                            )
                            // A failed status, a null body or an empty list each return before
                            // anything is written.
                            if(response.isSuccessful.not()){
                                return
                            }
                            val responseBody = response.body() ?: return
                            if (responseBody.sounds.isEmpty()) {
                                return
                            }
                            Log.d("sounds-default", "sounds list.size:${responseBody.sounds.size}")
                            // The inserts run on lifecycleScope, so they stop if the activity is
                            // destroyed partway through the list.
                            lifecycleScope.launch {
                                //走到这里就表示不在数据库
                                for (i in 0 until responseBody.sounds.size) {
                                    val remoteSound =
                                        responseBody.sounds[i]
                                    remoteSound.categoryId = categoryId
                                    remoteSound.lastModifyDate = System.currentTimeMillis()
                                    // Each sound gets a sequential display name. For example,
                                    // category "Horn" with three results gives "Horn 1", "Horn 2"
                                    // and "Horn 3". A null name gives "null 1".
                                    remoteSound.name = "${categoryName} ${i + 1}"
                                    remoteSound.isLocal = false
                                    repository.insertSound(remoteSound)
                                }
                            }
                            Handler(Looper.getMainLooper()).post{
                            }
                        }

                        override fun onFailure(call: Call<SoundListResponse>, t: Throwable) {
                            Log.d("sounds-default", "sounds error:" + t)
                        }
                    })
                }else{
                    Handler(Looper.getMainLooper()).post{
                    }

                }

                // Pages hold 100 items and prefetch starts 800 items from the edge. collectLatest
                // suspends for as long as the scope lives, cancelling work on an older PagingData
                // when a newer one arrives.
                Pager(
                    PagingConfig(pageSize = 100, prefetchDistance = 800)
                ) { SoundPagingSource(repository, categoryId) }.flow
                    .collectLatest {
                        adapter?.submitData(it)
                    }

            }
        }
        //预加载 播放按钮的插页广告
        AdManager.getInstance().loadAd(this, "inst_into_play")
        //预加载 返回按钮的插页广告
        AdManager.getInstance().loadAd(this, "inst_exit_sounds_list")
    }

    override fun initViews() {
        // When offline, the activity closes before reading any extras, so nothing else in the
        // screen gets an id.
        if (!AppUtil.isNetworkConnected(this)) {
            finish()
            return
        }
        if(intent.hasExtra("category_id")){
            categoryId = intent.getStringExtra("category_id")
        }
        if(intent.hasExtra("category_name")){
            categoryName = intent.getStringExtra("category_name")
        }
    }


    override fun initAfterLoad() {
        with(ViewExtensions) {
            binding.toolbarBinding.backButton.applyPressEffect()
            binding.toolbarBinding.backButton
                .onSingleClick {
                    onBackPressed()
                }

            // Tapping the no-result view swaps it for the spinner and asks the adapter to retry
            // its failed load after two seconds.
            binding.noResult.onSingleClick {
                binding.noResult.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
                Handler().postDelayed({
                    adapter?.retry()
                }, 2000)
            }
        }
    }


    override fun createContentView(): View {
        val root = ListLoadingBinding.inflate(layoutInflater)
        binding = root
        return root.root
    }

    override fun initListeners() {
        // The !! throws if the intent had no category_name extra, because that leaves categoryName
        // null.
        binding.toolbarBinding.t1.text = categoryName!!

        adapter = run {
            NumberedSoundAdapter(this@SoundAct, categoryName!!)
                .apply {
                    listener = object : NumberedSoundAdapter.OnItemClickListener {
                        // PlayAct receives the position together with the category id and name so
                        // that it can address the same list. The analytics event records the sound
                        // name, or an empty string if the name is null.
                        override fun onItemClick(position: Int, sound: Sound) {
                            playPosition = position
                            val intent = Intent(this@SoundAct, PlayAct::class.java)
                            intent.putExtra("play_position", playPosition)
                            intent.putExtra("category_name", categoryName)
                            intent.putExtra("category_id", categoryId)
                            startActivity(intent)
                            val map = mapOf("param_value" to (sound.name ?: ""))
                            AnalysisUtil.logEvent(this@SoundAct, "sounds_click",  map)
                        }
                    }
                }
        }

        // Three columns, with SpaceItemDecoration(6) adding the spacing between cells.
        binding.rv.layoutManager = GridLayoutManager(
            this,
            3
        )
        binding.rv.addItemDecoration(SpaceItemDecoration(6))
        binding.rv.adapter = adapter!!
        adapter?.notifyDataSetChanged()

    }



    override fun onBackPressed() {
        // The exit event is logged before the ad request, so it is counted whether or not the ad
        // shows. finish is called right after tryShowAd returns, and also from onFailed.
        AnalysisUtil.logEvent(this, "play_exit")
        // 显示插屏广告
        AdManager.getInstance().tryShowAd(
            this,
            "inst_exit_sounds_list",
            object : AdManager.ShowCallback {
                override fun onShown() {
                    // 广告展示统计上报
                    AnalysisUtil.logEvent(this@SoundAct, "play_exit_ad_success")
                }

                override fun onFailed() {
                    // 广告加载失败或未展示时，可以记录日志并直接关闭
                    AnalysisUtil.logEvent(this@SoundAct, "play_exit_ad_fail")
                    finish()
                }

                override fun onClosed() {
                    // 广告关闭回调

                }
            }
        )

        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the offline banner follows the connection state each time
        // the user comes back to the screen.
        if (AppUtil.isNetworkConnected(this)) {
            binding.ll.visibility = View.GONE
        } else {
            binding.ll.visibility = View.VISIBLE
        }
    }

    companion object{
        /**
         * Used as the initial play position before any item is tapped.
         */
        private const val defaultIndex: Int = 0
    }

}
