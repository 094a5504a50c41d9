/*
 * Shows the splash layout, starts loading the "inst_splash" interstitial, then polls once a second
 * on the main looper. Polling stops when the ad can be shown or when the wait limit passes, and
 * the limit case opens NewMainAct and finishes. Message 2 is the poll tick. Message 1 is a direct
 * navigation request, posted from onResume while navigatePending is true. The handler reaches the
 * activity only through a weak reference and drops messages once it is destroyed.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import app.ads2.AdManager
import app.ui.sound.BaseActivity
import app.ui.sound.SplashAdCallback
import com.privomex.sound.pranks.hilarious.effects.databinding.ActivitySplashBinding
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class SplashAct : BaseActivity() {
    /**
     * A weak reference keeps queued delayed ticks from holding a finished activity in memory.
     */
    val handler: SplashHandler = SplashHandler(WeakReference(this))
    /**
     * When this is true at onResume, navigation is requested through message 1 instead of waiting
     * for ticks.
     */
    var navigatePending = AtomicBoolean(false)

    val maxWaitSeconds = 10
    var elapsedSeconds = 0

    class SplashHandler(val activityRef: WeakReference<SplashAct>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val act = activityRef.get() ?: return
            if (act.isDestroyed) return

            when (msg.what) {
                1 -> {
                    // This drops any further queued navigation requests, for example from repeated
                    // resumes, so only one takes effect.
                    removeMessages(1)
                    act.navigateToMain()
                }
                2 -> {
                    // If the ad never becomes showable, the first tick comes after 1 s with
                    // elapsedSeconds at 0, so this branch fires on the eleventh tick, about 11 s
                    // after initListeners.
                    if (act.elapsedSeconds >= act.maxWaitSeconds) {
                        act.navigateToMain()
                        return
                    }
                    if (AdManager.getInstance().canShow("inst_splash")) {
                        if (!AdManager.getInstance().canShow("inst_splash")) {
                            AnalysisUtil.logAdFailEvent(act, "inst_splash", 4)
                            act.navigateToMain()
                        } else {
                            // No new tick is scheduled once the ad is shown, so polling ends here.
                            AdManager.getInstance().showAd(act, "inst_splash", SplashAdCallback(act))
                        }
                    } else {
                        act.elapsedSeconds++
                        sendEmptyMessageDelayed(2, 1000)
                    }
                }
            }
        }
    }

    override fun createContentView(): View {
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initListeners() {
        handler.sendEmptyMessageDelayed(2, 1000)
        AdManager.getInstance().loadAd(this, "inst_splash")
    }

    override fun onResume() {
        super.onResume()
        if (navigatePending.get()) {
            handler.sendEmptyMessage(1)
        }
    }

    fun navigateToMain() {
        startActivity(Intent(this, NewMainAct::class.java))
        // Finishing removes the splash from the back stack.
        finish()
    }

    override fun onBackPressed() {
        // Disabled back on splash
    }
}
