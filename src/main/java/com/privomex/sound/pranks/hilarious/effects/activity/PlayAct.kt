/*
 * Plays the sounds of one category, one at a time, on a touch pad, with previous and next buttons,
 * a loop switch, a volume seek bar and ad loading. initViews reads the start index and category id
 * from the intent. afterInitView then loads that category's sounds from CategoryRepository and
 * binds the current one. The handlers set up in initAfterLoad drive playSound, pausePlayer and
 * downloadSound. A sound that b_2.isDownloaded rejects is queued with DownloadManager instead of
 * played, and the handlers share the single MediaPlayer, currentIndex, looping and lastPath.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import android.annotation.SuppressLint
import android.content.Context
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
import com.privomex.sound.pranks.hilarious.effects.utils.SoundUtil
import download.DownloadListener
import download.DownloadManager
import app.ads2.AdManager
import ads.InnerAdManager
import app.ui.binding.SettingsDetailBinding
import app.ui.sound.PlayDurationSpinnerListener
import app.ui.sound.PlayNativeAdConfig
import app.ui.sound.PlayNativeAdHolder
import app.ui.sound.PlayAdListener
import app.ui.sound.PlayVolumeSeekListener
import app.ui.sound.PlayPreparedListener
import app.ui.sound.PlayCompletionListener
import app.ui.sound.BaseActivity
import extensions.ViewExtensions.applyPressEffect as prepareClick
import extensions.ViewExtensions.onSingleClick as setClickAction
import h1.AdLogger
import app.ui.sound.PlayRefreshFavoriteCoroutine
import app.data.CategoryRepository
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Acts as its own touch listener for the pad, so onTouch below receives press and release events
 * from relativeLayout.
 */
class PlayAct : BaseActivity(), View.OnTouchListener {

    lateinit var binding: SettingsDetailBinding
    /**
     * Index into sounds; the previous and next buttons keep it between 0 and sounds.size - 1, but
     * the intent value is used unchecked.
     */
    var currentIndex = 0
    var currentUri: Uri? = null
    var countDownTimer: CountDownTimer? = null
    var timerMillis = 0L
    var mediaPlayer: MediaPlayer? = null
    /**
     * Mirrors the loop switch; playSound copies it into MediaPlayer.isLooping, and releasing a
     * held press pauses only when it is false.
     */
    var looping = false
    var canDownload = true
    val sounds: MutableList<Sound> = ArrayList()
    /**
     * URL of the sound last started; playSound compares it to decide whether the existing
     * MediaPlayer can be reused.
     */
    var lastPath = ""
    /**
     * Labels for the duration spinner; a press on the pad resets the selection to index 0, the
     * first entry.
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

    /**
     * Set from the intent in initViews; if getStringExtra returns null, the !! in afterInitView
     * throws.
     */
    var categoryId: String? = ""
    var repository = CategoryRepository(MyApp.getInstance())
    /**
     * True only once a press has lasted at least a second, so ACTION_UP can tell a tap from a
     * hold.
     */
    var touchHeld = AtomicBoolean(false)
    /**
     * Created with no Looper argument, so it posts to the thread that constructs the activity.
     */
    val handler = Handler()

    // Marks the press as held once it has lasted a second
    val markHeld = Runnable { touchHeld.set(true) }

    /**
     * Fills sounds from the repository and gives each sound one of six background resources by
     * position, so index 7 gets bgResIds[7 % 6] = bgResIds[1].
     */
    override fun afterInitView() {
        lifecycleScope.launch {
            val storedSounds = repository.getSoundsByCategory(categoryId!!)
            val bgResIds = SoundUtil.soundBackgrounds
            if (storedSounds.isNotEmpty()) {
                sounds.addAll(storedSounds)
                for (index in sounds.indices) {
                    val sound = sounds[index]
                    sound.bgRes = bgResIds[index % 6]
                }
            }
            // Runs bindSound as a later message on the main thread, after the list has been
            // filled.
            Handler(Looper.getMainLooper()).post {
                bindSound(this@PlayAct)
            }
        }
        binding.spinner.adapter = ArrayAdapter<String>(this, R.layout.item_spinner_play, timerOptions)
            .apply {
                setDropDownViewResource(2131558492)
            }
        binding.spinner.onItemSelectedListener = PlayDurationSpinnerListener(this)
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The seek bar range matches the music stream exactly, so progress values are volume steps
        // with no scaling.
        binding.seekBar.max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        binding.seekBar.progress = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        binding.seekBar.setOnSeekBarChangeListener(
            PlayVolumeSeekListener(audioManager)
        )
        // This screen name must match the one that tryShowAd uses in initViews.
        val adScreenName = "inst_into_play"
        AdManager.getInstance().loadAd(this, adScreenName)
    }

    override fun initViews() {
        val nativeAdManager =
            InnerAdManager(this, PlayNativeAdConfig())
        nativeAdManager.setAdListener(AdLogger())
        nativeAdManager.setFullscreenListener(PlayAdListener(this))
        nativeAdManager.load(PlayNativeAdHolder(this))

        AdManager.getInstance().tryShowAd(this, "inst_into_play", object : AdManager.ShowCallback {
            override fun onShown() {
                AnalysisUtil.logEvent(this@PlayAct, "sounds_ad_success")
            }

            override fun onFailed() {
                AnalysisUtil.logEvent(this@PlayAct, "sounds_ad_fail")
            }

            override fun onClosed() {
            }
        })
        // Without this extra, currentIndex stays 0 and playback starts at the first sound.
        if (intent.hasExtra("play_position")) {
            currentIndex = intent.getIntExtra("play_position", 0)
        }
        if (intent.hasExtra("category_name")) {
            val category_name = intent.getStringExtra("category_name")
        }
        if (intent.hasExtra("category_id")) {
            categoryId = intent.getStringExtra("category_id")
        }
    }

    override fun initListeners() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initAfterLoad() {
        binding.toolbarBinding.backButton.prepareClick()
        binding.toolbarBinding.backButton.setClickAction(block = {
            onBackPressed()
        })
        binding.toolbarBinding.imageViewSettings.prepareClick()
        binding.toolbarBinding.imageViewSettings.setClickAction(block = {
            AnalysisUtil.logEvent(this@PlayAct, "play_favorite_click", null)
            lifecycleScope.launch { toggleFavorite() }
        })
        // Turning looping on starts the current sound at once, and turning it off pauses and
        // rewinds it.
        binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            looping = isChecked
            if (isChecked) {
                playSound()
                this.showAnimation()
            } else {
                pausePlayer()
                this.hideAnimation()
            }
        }
        binding.relativeLayout2.setClickAction(block = {
            if (currentIndex >= ZERO+1) {
                currentIndex--
                switchSound(this)
                bindSound(this)
                if (!b_2.isDownloaded(sounds[currentIndex].sourceUrl!!)) {
                    downloadSound()
                }
            }
        })
        binding.relativeLayout3.setClickAction(block = {
            if (currentIndex <= sounds.size - 2) {
                currentIndex++
                switchSound(this)
                bindSound(this)
                if (!b_2.isDownloaded(sounds[currentIndex].sourceUrl!!)) {
                    downloadSound()
                }
            }
        })
        // Play and pause through this button work only in looping mode; the icon is switched
        // before the player changes state.
        binding.relativeLayout4.setClickAction(block = {
            if (looping && sounds.isNotEmpty()) {
                Log.d("sounds-default", "path:${b_2.downloadPath(sounds[currentIndex].sourceUrl!!)}")
                if (b_2.isDownloaded(sounds[currentIndex].sourceUrl!!)) {
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        binding.iconRight.setImageResource(R.drawable.new_video_play_off)
                        this.pausePlayer()
                        this.hideAnimation()
                    } else {
                        binding.iconRight.setImageResource(R.drawable.new_video_play_on)
                        this.playSound()
                        this.showAnimation()
                    }
                }else{
                    downloadSound()
                }
            }
        })
        binding.relativeLayout.setOnTouchListener(this)
    }

    override fun createContentView(): View {
        binding  = SettingsDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Queues the current sound's URL with DownloadManager and shows relativeLayout5 while the
     * request is pending.
     */
    fun downloadSound() {
        // Only one download runs at a time; canDownload returns to true on onStart, onComplete
        // or onError.
        if(!canDownload){
            return
        }
        val soundUrl = sounds[currentIndex].sourceUrl!!
        Log.d("sounds-default", "正在下载$soundUrl")
        // rowOne stays visible until the download starts, completes or fails.
        binding.relativeLayout5.visibility = View.VISIBLE
        canDownload = false
        DownloadManager.getInstance()
            .addTask(soundUrl, object : DownloadListener {
                override fun onStart(url: String) {
                    canDownload = true
                    binding.relativeLayout5.visibility = View.GONE
                }

                override fun onProgress(url: String, progress: Float) {
                    Log.d("sounds-default", "$progress-onProgress")
                }

                override fun onComplete(url: String) {
                    Log.d("sounds-default", "$url"+"下载完成")
                    canDownload = true
                    binding.relativeLayout5.visibility = View.GONE
                }

                override fun onError(url: String) {
                    canDownload = true
                    binding.relativeLayout5.visibility = View.GONE
                }
            })
        // The listener is registered by addTask before the download is started for the same URL.
        DownloadManager.getInstance().startDownloads(soundUrl)
    }


    fun cancelTimer() {
        countDownTimer?.cancel()
    }


    /**
     * Starts the current sound from its downloaded location; pausePlayer runs first, so a playing
     * player is rewound to 0 and loops again only if looping is set.
     */
    fun playSound() {
        if (sounds.isEmpty()) return
        pausePlayer()
        val soundUrl = sounds[currentIndex].sourceUrl!!
        currentUri = b_2.downloadUri(soundUrl)
        // The same player is reused when the URL matches the last one played; a new player is
        // created only when the sound changes, and the old one is released.
        if (lastPath != soundUrl) {
            mediaPlayer?.release()
            // MediaPlayer.create returns null when the URI cannot be played, and the safe calls
            // below then do nothing.
            mediaPlayer = MediaPlayer.create(
                this.applicationContext,
                currentUri
            )
        }
        // Both listeners receive the activity and the value 1.
        mediaPlayer?.setOnPreparedListener(PlayPreparedListener(this,ZERO+1))
        mediaPlayer?.setOnCompletionListener(PlayCompletionListener(this,ZERO+1))
        mediaPlayer?.isLooping = looping
        mediaPlayer?.start()
        lastPath = soundUrl
    }

    var prepared = AtomicBoolean(false)

    override fun onBackPressed() {
        AnalysisUtil.logEvent(this, "music_exit")
        this.finish()
    }

    /**
     * Stops and releases the player, then nulls the field so that any later safe call on it does
     * nothing.
     */
    override fun onDestroy() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Handles press and hold on the pad: a press plays the sound or starts its download, and
     * markHeld is scheduled to run after 1000 ms. Releasing after 1.5 s pauses the sound unless it
     * loops, while a 0.5 s tap lets it play to the end. Returning true keeps the UP events coming.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.t1.visibility = View.GONE
                touchHeld.set(false)
                handler.removeCallbacks(markHeld)
                // bindSound makes the pad visible only when sounds is non-empty, so this index
                // lookup has a list behind it.
                val soundUrl = sounds[currentIndex].sourceUrl!!
                if (b_2.isDownloaded(soundUrl)) {
                    binding.t.visibility = View.GONE
                    this.showAnimation()
                    // Playing by press resets the duration choice to its first option and cancels
                    // any running countdown.
                    binding.spinner.setSelection(ZERO)
                    this.cancelTimer()
                    this.playSound()
                }else{
                    downloadSound()
                }
                // markHeld marks the press as held only if ACTION_UP has not cancelled it
                // within 1000 ms.
                handler.postDelayed(markHeld, 1000L)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (touchHeld.get()) {
                    if (!looping) {
                        this.pausePlayer()
                        this.hideAnimation()
                    }
                }
                handler.removeCallbacks(markHeld)
            }
        }
        return true
    }

    /**
     * Restarts the animation from its first frame each time it is shown.
     */
    fun showAnimation() {
        binding.animationView.visibility = View.VISIBLE
        binding.animationView.playAnimation()
        binding.animationView.progress = 0F
    }

    fun hideAnimation() {
        binding.animationView.visibility = View.GONE
        binding.animationView.cancelAnimation()
        binding.animationView.progress = 0F
    }

    /**
     * Acts only while playing; the seek to 0 makes the next start begin from the start of the
     * sound, and looping is cleared until playSound sets it again.
     */
    fun pausePlayer() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                it.seekTo(ZERO)
                it.isLooping = false
            }
        }
    }

    companion object{
        const val ZERO = 0
        /**
         * Stops a playing sound before a switch and, in looping mode, resets the play icon to its
         * off image. The new sound then gets a new player on the next playSound, because lastPath
         * no longer matches.
         */
        fun switchSound(act:PlayAct){
            AnalysisUtil.logEvent(act, "switch_sound")
            act.mediaPlayer?.let { player ->
                if (player.isPlaying) {
                    act.pausePlayer()
                    act.hideAnimation()
                }
                if (act.looping) {
                    act.binding.iconRight.setImageResource(R.drawable.new_video_play_off)
                }
            }
        }
        fun bindSound(act:PlayAct){
            // A category without sounds has nothing to bind, and the pad stays hidden.
            if (act.sounds.isEmpty()) return
            act.binding.relativeLayout.visibility = View.VISIBLE
            // The current index must lie within sounds, including a start position taken from the
            // intent.
            val bgResId = act.sounds[act.currentIndex].bgRes
            val imageUrl = act.sounds[act.currentIndex].imageUrl
            act.binding.relativeLayout.setBackgroundResource(bgResId)
            imageUrl?.let { imageUrl ->
                Glide.with(act).asDrawable().load(imageUrl)
                    .into(act.binding.iconLeft)
            }
            act.binding.toolbarBinding.t1.text = act.sounds[act.currentIndex].name.toString()
            // The favorite state is refreshed in a coroutine for each sound that is bound.
            act.lifecycleScope.launch { PlayRefreshFavoriteCoroutine(act).refresh() }
            // Fetch the sound first when it isn't available locally
            if (!b_2.isDownloaded(act.sounds[act.currentIndex].sourceUrl!!)) {
                act.downloadSound()
            }
        }
    }
}
