/*
 * Plays one stored sound chosen by an id from the launching intent, with press-and-hold playback,
 * a looping switch, a favorite toggle, a timer spinner and a volume slider. initIntentData reads
 * the extras and starts the ads, initViews loads the Sound on a coroutine and fills the views on
 * the main thread, and initAfterLoad wires the clicks and touches. A sound that is not local must
 * pass the download check before playSound runs; otherwise downloadSound queues a download. One
 * MediaPlayer is shared by playSound, pausePlayback and onDestroy, while the sound, looping and
 * touchHeld fields decide what a touch or tap does.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.tordara.lib_room.entity.Sound
import com.google.gson.internal.b_2
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import ads.InnerAdManager
import app.ads2.AdManager
import app.ui.binding.SettingsBinding
import app.ui.sound.Play2AdListener
import app.ui.sound.Play2NativeAdConfig
import app.ui.sound.Play2NativeAdHolder
import app.ui.sound.Play2DurationSpinnerListener
import app.ui.sound.Play2VolumeSeekListener
import app.ui.sound.BaseActivity
import app.category.FavoriteFragment
import app.category.TapeFragment
import download.DownloadManager
import download.DownloadListener
import app.data.CategoryRepository
import extensions.ViewExtensions as ClickUtil
import extensions.ViewExtensions.applyPressEffect as setupClick
import extensions.ViewExtensions.onSingleClick as singleClick
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class Play2Act : BaseActivity(), View.OnTouchListener {

    companion object {

        // 默认索引值
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: SettingsBinding

    var mediaPlayer: MediaPlayer? = null
    /**
     * Set by the switch and read in three places: playSound copies it into isLooping, the
     * relativeLayout2 tap does nothing while it is false, and a touch release never stops a
     * looping sound.
     */
    var looping = false
    /**
     * Stays 0 when the intent has no "sound_id" extra; initViews then looks up id 0 and closes the
     * screen if no row is found.
     */
    private var soundId: Int = 0
    var sound: Sound? = null
    private var canDownload = true
    /**
     * Labels for the timer spinner; index 0, "Off", equals DEFAULT_INDEX, which every press in
     * onTouch selects again.
     */
    val timerOptions = arrayListOf(
        "Off",
        "15s",
        "30s",
        "45s",
        "1m",
        "2m",
        "5m"
    )
    var countDownTimer: CountDownTimer? = null
    var timerMillis: Long = DEFAULT_INDEX.toLong()

    /**
     * Set to true by the prepared listener that playSound attaches.
     */
    var prepared = AtomicBoolean(false)
    var soundRepository: CategoryRepository = CategoryRepository(MyApp.getInstance())
    /**
     * Holds a fragment's simple class name so the ad callbacks can pick an analytics event; any
     * other value, including the empty default, logs nothing.
     */
    private var sourceFrom = ""

    override fun initData() {
        // Both interstitial slots are loaded here so that tryShowAd on entry and in onBackPressed
        // can find them.
        AdManager.getInstance().loadAd(this, "inst_into_play2")
        AdManager.getInstance().loadAd(this, "inst_exit_play2")

    }

    override fun initIntentData() {
        if (intent.hasExtra("sound_from")) {
            // If the extra exists but holds null, toString yields the text "null", which matches
            // neither fragment name.
            sourceFrom = intent.getStringExtra("sound_from").toString()
        }
        // The logger returned through useAdLogger is stored in nativeAdListener, and the
        // fullscreen listener is set, before load fills the holder.
        val nativeAdManager = InnerAdManager(this, Play2NativeAdConfig())
        nativeAdManager.useAdLogger {
            nativeAdListener = it
        }
        nativeAdManager.fullscreenListener = Play2AdListener(this)
        nativeAdManager.load(Play2NativeAdHolder(this))

        // The entry interstitial only logs its outcome per source; onClosed is empty, so the
        // screen stays open after the ad.
        AdManager.getInstance()
            .tryShowAd(this, "inst_into_play2", object : AdManager.ShowCallback {
                override fun onShown() {
                    if (sourceFrom == FavoriteFragment::class.simpleName) {
                        AnalysisUtil.logEvent(this@Play2Act, "favorite_item_inter_ad_success")
                    } else if (sourceFrom == TapeFragment::class.simpleName) {
                        AnalysisUtil.logEvent(this@Play2Act, "create_sounds_inter_ad_success")
                    }
                }

                override fun onFailed() {
                    if (sourceFrom == FavoriteFragment::class.simpleName) {
                        AnalysisUtil.logEvent(this@Play2Act, "favorite_item_inter_ad_fail")
                    } else if (sourceFrom == TapeFragment::class.simpleName) {
                        AnalysisUtil.logEvent(this@Play2Act, "create_sounds_inter_ad_fail")
                    }
                }

                override fun onClosed() {
                }
            })

        if (intent.hasExtra("sound_id")) {
            soundId = intent.getIntExtra("sound_id", 0)
        }
    }

    override fun initAfterLoad() {
        with(ClickUtil) {
            binding.toolbarBinding.backButton.setupClick()
            binding.toolbarBinding.backButton.singleClick {
                onBackPressed()
            }
            binding.toolbarBinding.imageViewSettings.setupClick()
            binding.toolbarBinding.imageViewSettings.singleClick {
                if (sound != null) {
                    // Flips favorite in memory, writes the row with dao.update, then sets
                    // isSelected so the icon shows the new state.
                    lifecycleScope.launch {
                        // 切换收藏状态并保存
                        sound!!.favorite = !sound!!.favorite
                        soundRepository.dao.update(sound!!)
                        binding.toolbarBinding.imageViewSettings.isSelected = sound!!.favorite
                    }
                }
            }
            binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
                looping = isChecked
            }
            // Acts only while a sound is loaded and looping is on; with looping off, playback is
            // driven only by onTouch on relativeLayout.
            binding.relativeLayout2.singleClick {
                if (sound != null && looping) {
                    Log.d("sounds-default", "path:" + b_2.downloadPath(sound!!.sourceUrl!!))
                    // 停止按钮
                    if (mediaPlayer?.isPlaying == true) { // 如果正在播放，停止播放
                        binding.iconRight.setImageResource(R.drawable.icon_aact_play)
                        pausePlayback()
                        hideBackgroundAnimation()
                    } else {
                        // When nothing is playing, a local or downloaded sound starts at once;
                        // otherwise a download is queued, the icon is left as it is, and the user
                        // must tap again once it finishes.
                        if (sound!!.isLocal || b_2.isDownloaded(sound!!.sourceUrl!!)) {
                            binding.iconRight.setImageResource(R.drawable.icon_aact_stop)
                            playSound()
                            showBackgroundAnimation() // 显示背景动画
                        } else {
                            // 先下载音频
                            downloadSound()
                            return@singleClick
                        }
                    }
                }
            }
            // Press-and-hold playback for this view is handled in onTouch.
            binding.relativeLayout.setOnTouchListener(this@Play2Act)
        }
    }

    override fun createContentView(): View {
        binding = SettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initViews() {
        // getById runs inside the coroutine, and the view updates are posted to the main looper.
        lifecycleScope.launch {
            // 异步加载数据
            sound = soundRepository.dao.getById(soundId)

            // Post to main thread to update UI components
            Handler(Looper.getMainLooper()).post {
                // An id with no stored sound closes the screen before any view is filled.
                if (sound == null) {
                    finish()
                    return@post
                }
                binding.toolbarBinding.t1.text = sound!!.name
                binding.relativeLayout.visibility = View.VISIBLE
                val imageUrl = sound!!.imageUrl
                binding.relativeLayout.setBackgroundResource(R.drawable.img_aact_bg)
                // The background is always set, but the image is loaded into iconLeft only when
                // the sound has an imageUrl.
                if (imageUrl != null) {
                    Glide.with(this@Play2Act)
                        .load(imageUrl)
                        .into(binding.iconLeft)
                }
                binding.toolbarBinding.t1.text = sound!!.name.toString()
                lifecycleScope.launch {
                    binding.toolbarBinding.imageViewSettings.isSelected = sound!!.favorite
                }
                val adapter = ArrayAdapter(this@Play2Act,
                    R.layout.spinner_action_bar_title, timerOptions)
                adapter.setDropDownViewResource(R.layout.spinner_drop_down_item)
                binding.spinner.adapter = adapter
                binding.spinner.onItemSelectedListener = Play2DurationSpinnerListener(this@Play2Act)
                // The slider covers 0 up to the music stream's maximum (for example, 0 to 15 when
                // the maximum is 15), starts at the current volume, and its listener applies
                // changes.
                val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) // 获取最大的音量
                binding.seekBar.max = maxVolume // Seek bar range is the max volume
                binding.seekBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                binding.seekBar.setOnSeekBarChangeListener(Play2VolumeSeekListener(audioManager))
            }
        }
    }

    // 取消定时器方法
    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Created without a looper argument, so it binds to the looper of the thread that builds the
     * activity.
     */
    private val handler = Handler()

    // Marks a long press once the sound has been held for a second
    private val markHeld = Runnable { touchHeld.set(true) }

    /**
     * Becomes true only when markHeld runs while the current press is still down.
     */
    private var touchHeld = AtomicBoolean(false)

    /**
     * Does nothing without a sound or while an earlier task holds canDownload false; otherwise it
     * shows the progress bar, registers the listener and starts the download for the same
     * sourceUrl.
     */
    fun downloadSound() {
        if (sound == null) {
            return
        }
        val path = sound!!.sourceUrl!!
        // Blocks a second task for the same sound while one is queued. The flag is reset in
        // onStart, onComplete and onError.
        if (!canDownload) {
            return
        }
        Log.d("sounds-default", "正在下载${path}")
        binding.progressBar.visibility = View.VISIBLE
        canDownload = false
        DownloadManager.getInstance().addTask(path, object : DownloadListener {

            override fun onStart(url: String) {
                canDownload = true
                binding.progressBar.visibility = View.GONE
            }

            override fun onProgress(url: String, progress: Float) {
                // A progress of 0.42 becomes 42 and is shown as "42/100".
                val cur = (progress * 100).toInt()
                Log.d("sounds-default", "${url}-progress:$cur")
                binding.textView.visibility = View.VISIBLE
                binding.textView.text = "$cur/100"
            }

            // Finishing only hides the indicators; playback starts on the next press or tap.
            override fun onComplete(url: String) {
                Log.d("sounds-default", "${url}下载完成")
                canDownload = true
                binding.progressBar.visibility = View.GONE
                binding.textView.visibility = View.GONE
            }

            override fun onError(url: String) {
                canDownload = true
                binding.progressBar.visibility = View.GONE
                binding.textView.visibility = View.GONE
            }
        })
        DownloadManager.getInstance().startDownloads(path)
    }

    fun showBackgroundAnimation() {
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.playAnimation()
        binding.animationView.progress = 0f
    }

    /**
     * pausePlayback runs first, so a playing sound is rewound to 0 and each new press starts from
     * the beginning. The player is created only on the first call and reused later with the same
     * URI, while the listeners and isLooping are set again on every call, because pausePlayback
     * turns looping off.
     */
    fun playSound() {
        if (sound == null) {
            return
        }
        pausePlayback()
        val soundUri = if (sound!!.isLocal) {
            Uri.fromFile(File(sound!!.sourceUrl!!))
        } else {
            b_2.downloadUri(sound!!.sourceUrl!!)
        }
        if (mediaPlayer == null) {
            // MediaPlayer.create returns null when it fails, and the safe calls below then do
            // nothing.
            mediaPlayer = MediaPlayer.create(applicationContext, soundUri)
        }
        mediaPlayer?.setOnPreparedListener { prepared.set(true) }
        // The completion listener does not fire while looping is on; otherwise it resets the play
        // icon and hides the animation.
        mediaPlayer?.setOnCompletionListener {
            hideBackgroundAnimation()
            binding.iconRight.setImageResource(R.drawable.icon_aact_play)
        }
        mediaPlayer?.isLooping = looping
        mediaPlayer?.start()
    }

    fun hideBackgroundAnimation() {
        binding.animationView.visibility = View.GONE
        binding.animationView.cancelAnimation()
        binding.animationView.progress = 0f
    }

    /**
     * Acts only while playing: it pauses, rewinds to 0 and clears looping, so the player works as
     * stopped but stays available for the next playSound.
     */
    fun pausePlayback() {
        mediaPlayer?.apply {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                mediaPlayer!!.seekTo(0)
                mediaPlayer!!.isLooping = false
            }
        }
    }

    /**
     * finish runs as soon as tryShowAd returns, whatever the ad does; onClosed calls finish again,
     * and the other two callbacks only log events per source.
     */
    override fun onBackPressed() {
        AdManager.getInstance().tryShowAd(this, "inst_exit_play2", object : AdManager.ShowCallback {

            override fun onShown() {
                if (sourceFrom == FavoriteFragment::class.simpleName) {
                    AnalysisUtil.logEvent(this@Play2Act, "favorite_play_exit_ad_success")
                } else if (sourceFrom == TapeFragment::class.simpleName) {
                    AnalysisUtil.logEvent(this@Play2Act, "create_sounds_exit_ad_success")
                }
            }

            override fun onFailed() {
                if (sourceFrom == FavoriteFragment::class.simpleName) {
                    AnalysisUtil.logEvent(this@Play2Act, "favorite_play_exit_ad_fail")
                } else if (sourceFrom == TapeFragment::class.simpleName) {
                    AnalysisUtil.logEvent(this@Play2Act, "create_sounds_exit_ad_fail")
                }
            }

            override fun onClosed() {
                finish()
            }
        })
        finish()
    }

    override fun onDestroy() {
        // The player is released and set to null so no later call reaches a released instance.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Always returns true, so the view keeps receiving the rest of the gesture even when no sound
     * is loaded.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // 隐藏文本
                if (sound == null) {
                    return true
                }
                binding.textView2.visibility = View.GONE
                // Removes a markHeld still pending from an earlier press and clears the flag, so a
                // new short tap is not taken for a hold.
                handler.removeCallbacks(markHeld)
                touchHeld.set(false)
                if (sound!!.isLocal || b_2.isDownloaded(sound!!.sourceUrl!!)) {
                    binding.textView.visibility = View.GONE
                    showBackgroundAnimation() // 显示背景动画
                    // Each press resets the spinner to "Off" and cancels any running timer before
                    // playing.
                    binding.spinner.setSelection(DEFAULT_INDEX)
                    cancelTimer()
                    playSound() // 播放音频
                } else {
                    downloadSound() // 先下载音频
                }
                // If the finger is still down after 1000 ms, markHeld sets touchHeld. A release at
                // 600 ms removes the callback, so the sound plays on to its end; a release at 1500
                // ms with looping off stops and rewinds it.
                handler.postDelayed(
                    markHeld,
                    1000
                )
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release stops playback only after a hold that reached markHeld and only
                // when looping is off. A looping sound keeps playing.
                if (touchHeld.get() && !looping) {
                    pausePlayback()
                    hideBackgroundAnimation()
                }
                handler.removeCallbacks(markHeld)
            }
        }
        return true
    }
}
