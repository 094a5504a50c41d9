package ad.cover

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.analytics.DebugConfig
import ad.view.CoverView
import ui.CloseClickListener

object AdCoverUtils {
    fun addInterstitialCover(activity: Activity, time: Long) {
        if (DebugConfig.debugEnabled) {
            val info = "addInterstitialAdCoverInner-> " + activity.javaClass.canonicalName + time
            if (DebugConfig.debugEnabled) {
                Log.d("default-log", info)
            }
        }
        val coverView: View = CoverView(activity)
        coverView.setOnClickListener(CloseClickListener(activity, 2))
        if (activity.window.decorView is FrameLayout) {
            val coverLayout = activity.window.decorView as FrameLayout
            coverLayout.postDelayed(CoverRemovalTask(coverLayout, coverView, time), 100)
        }
    }

    fun showCoveringView(context: Context, coverLayout: FrameLayout?, time: Long) {
        if (DebugConfig.debugEnabled) {
            val info = "showCoveringView ->" + time
            if (DebugConfig.debugEnabled) {
                Log.d("default-log", info)
            }
        }
        if (coverLayout == null || time < 1) return
        val linearLayout = LinearLayout(context)
        try {
            coverLayout.measure(0, 0)
            val params = FrameLayout.LayoutParams(coverLayout.width, coverLayout.height)
            if (DebugConfig.coverTintEnabled) {
                linearLayout.setBackgroundColor(context.resources.getColor(2131099737))
            }
            coverLayout.addView(linearLayout, params)
            linearLayout.setOnClickListener(CoverClickListener)
        } catch (e: Exception) {
            if (DebugConfig.debugEnabled) {
                val info = "showCoveringView exception->" + e.message
                if (DebugConfig.debugEnabled) {
                    Log.d("default-log", info)
                }
            }
            if (DebugConfig.debugEnabled) {
                e.printStackTrace()
            }
        }
        val mCoverRemoveTimer: CountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                if (DebugConfig.debugEnabled && DebugConfig.debugEnabled) {
                    Log.d("LOLAds-inner", "cover removeCoverView")
                }
                try {
                    coverLayout.removeView(linearLayout)
                } catch (e: Exception) {
                    if (DebugConfig.debugEnabled) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {}
        }
        mCoverRemoveTimer.start()
    }
}
