/*
 * Records one voice clip from the microphone into a cache file, lets the user play it back, and
 * passes its path to the editing screen. A single button acts as a small state machine:
 * recordCount, recording and playing decide whether a tap starts recording, stops it, or toggles
 * playback. The binding is lateinit, so createContentView must run before initData and
 * initAfterLoad touch any view. The recorder and player stay alive between taps and are released
 * in onDestroy.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import app.ads2.AdManager
import app.ui.sound.BaseActivity
import app.ui.binding.ControlsBinding
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import com.privomex.sound.pranks.hilarious.effects.utils.ResourceUtil
import extensions.ViewExtensions.applyPressEffect
import extensions.ViewExtensions.onSingleClick as setDebouncedClick
import java.io.File

class NewRecordAct : BaseActivity() {

    /**
     * Assigned in createContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ControlsBinding
    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null
    /**
     * True from a successful start until the next tap on rl3, which then takes the stop branch
     * instead of starting again.
     */
    private var recording = false
    /**
     * Drives the play/stop toggle; stopPlayback clears it, including when the completion listener
     * fires at the end of the clip.
     */
    private var playing = false
    private lateinit var mRotateAn1: Animation
    private lateinit var mRotateAn2: Animation
    private var outputFile: File? = null
    /**
     * Only ever incremented, so after the first captured clip rl3 switches to playback for good,
     * and the Next and replay taps stop showing the tip.
     */
    private var recordCount = 0

    override fun initData() {
        mRotateAn1 = AnimationUtils.loadAnimation(this, R.anim.ani_rotate1)
        mRotateAn2 = AnimationUtils.loadAnimation(this, R.anim.ani_rotate2)
        // The Next button stays dimmed until a clip has been captured, when its alpha is raised to
        // 1.
        binding.t.setAlpha(0.2f)
        // 展示广告
        AdManager.getInstance().showAd(this, "inst_create_next")
    }

    override fun initAfterLoad() {
        binding.toolbarBinding.backButton.applyPressEffect()
        binding.toolbarBinding.backButton.setDebouncedClick {
            onBackPressed()
        }
        binding.rl3.setDebouncedClick {
            // Until a recording exists the button records; afterwards it toggles playback
            if (recordCount == 0) {
                AnalysisUtil.logEvent(this, "record_start_click")
                if (!recording) {
                    try {
                        startRecordingAnim()
                        recording = true
                        // The file name is fixed, so an earlier clip in the cache dir is deleted
                        // and replaced by an empty file before recording.
                        outputFile = File(externalCacheDir, "sound.mp3")
                        try {
                            if (outputFile!!.exists()) {
                                outputFile!!.delete()
                            }
                            outputFile!!.createNewFile()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // MediaRecorder needs this order: audio source, then output format, then
                        // encoder and output file, then prepare and start; calling them out of
                        // order throws IllegalStateException.
                        recorder = MediaRecorder()
                        recorder!!.reset()
                        recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
                        recorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                        recorder!!.setOutputFile(outputFile!!.getPath())
                        recorder!!.prepare()
                        recorder!!.start()
                        binding.imageView2.setImageResource(R.drawable.icon_stop_record)
                    } catch (e: Exception) {
                        Log.e("sounds-default", e.toString())
                        // Nothing is recording, so the next tap starts again instead of stopping.
                        recording = false
                        binding.imageView4.visibility = View.GONE
                        binding.imageView3.visibility = View.GONE
                        binding.imageView4.clearAnimation()
                        binding.imageView3.clearAnimation()
                    }
                } else {
                    // MediaRecorder.stop throws RuntimeException when no valid audio was captured,
                    // for example when the user stops right after starting; then nothing counts
                    // and the next tap records anew.
                    val captured = try {
                        recorder?.stop()
                        true
                    } catch (e: RuntimeException) {
                        Log.e("sounds-default", e.toString())
                        false
                    }
                    recording = false
                    binding.imageView4.visibility = View.GONE
                    binding.imageView3.visibility = View.GONE
                    binding.imageView4.clearAnimation()
                    binding.imageView3.clearAnimation()
                    if (!captured) {
                        binding.imageView2.setImageResource(R.drawable.ic_record)
                        return@setDebouncedClick
                    }
                    // Counted only after stop succeeded, so Next and replay are enabled only when
                    // the file holds valid audio.
                    recordCount++
                    binding.t.alpha = 1f
                    binding.imageView2.setImageResource(R.drawable.control_play)
                }
            } else {
                // If the cache file is gone, the tap does nothing.
                if (outputFile != null && outputFile!!.exists()) {
                    if (!playing) {
                        startPlayback()
                    } else {
                        stopPlayback()
                    }
                }
            }
        }
        binding.t.setDebouncedClick {
            AnalysisUtil.logEvent(this, "record_next_click")
            // Blocks moving on without a clip and shows the tip instead.
            if (recordCount == 0 || outputFile == null) {
                Toast.makeText(
                    this,
                    ResourceUtil.getString(R.string.tips_please_record),
                    Toast.LENGTH_SHORT
                ).show()
                return@setDebouncedClick
            }
            val intent = Intent(this@NewRecordAct, EditSaveAct::class.java)
            intent.putExtra("file_path", outputFile!!.absolutePath)
            startActivity(intent)
            // Finishing this screen means pressing back in the editor does not return here.
            finish()
        }
        binding.imageView5.setDebouncedClick {
            if (recordCount == 0 || outputFile == null) {
                Toast.makeText(
                    this,
                    ResourceUtil.getString(R.string.tips_please_record),
                    Toast.LENGTH_SHORT
                ).show()
                return@setDebouncedClick
            }
            // Replays from the start: stop the current player, then startPlayback releases it and
            // creates a fresh one.
            stopPlayback()
            startPlayback()
        }
    }

    private fun startRecordingAnim() {
        binding.imageView4.visibility = View.VISIBLE
        binding.imageView3.visibility = View.VISIBLE
        binding.imageView4.startAnimation(mRotateAn1)
        binding.imageView3.startAnimation(mRotateAn2)
    }

    private fun startPlayback() {
        try {
            if (outputFile != null) {
                playing = true
                // Any earlier player is stopped and released before a new one replaces it, so two
                // playbacks never overlap.
                if (player != null) {
                    player!!.stop()
                    player!!.release()
                }
                // MediaPlayer.create returns null when the file cannot be prepared, so the
                // listener and start use safe calls and are then skipped.
                player = MediaPlayer.create(this, Uri.fromFile(outputFile!!))
                player?.setOnCompletionListener { stopPlayback() }
                player?.start()
                binding.imageView2.setImageResource(R.drawable.selector_icon_play)
            }
        } catch (e: Exception) {
            Log.e("sounds-default", e.toString())
        }
    }

    private fun stopPlayback() {
        // The player is only stopped, not released; startPlayback releases it before making a new
        // one, and onDestroy releases the last one.
        if (player != null) {
            player!!.stop()
        }
        playing = false
        binding.imageView2.setImageResource(R.drawable.control_play)
    }

    override fun createContentView(): View {
        binding = ControlsBinding.inflate(
            layoutInflater, null, false
        )
        return binding.root
    }

    override fun initListeners() {
        binding.toolbarBinding.t1.text = ResourceUtil
            .getString(R.string.title_record)
    }

    /**
     * Frees the native recorder and player held across taps; both fields may still be null if
     * nothing was recorded or played.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (recorder != null) {
            recorder!!.release()
        }
        if (player != null) {
            player!!.release()
        }
    }
}
