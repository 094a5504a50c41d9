package ad.cover

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import app.analytics.DebugConfig

class CoverRemovalTimer(
    millisInFuture: Long,
    val coverLayout: FrameLayout,
    val coverView: View
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        if (DebugConfig.debugEnabled && DebugConfig.debugEnabled) {
            Log.d("LOLAds-inst", "cover removeCoverView")
        }
        try {
            coverLayout.removeView(coverView)
        } catch (e: Exception) {
            if (DebugConfig.debugEnabled) {
                e.printStackTrace()
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {}
}
