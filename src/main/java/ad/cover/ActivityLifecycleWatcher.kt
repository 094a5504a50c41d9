package ad.cover

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.analytics.DebugConfig

class ActivityLifecycleWatcher(val manager: AdActivityManager) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        try {
            if (manager.currentActivity != null && AdActivityManager.isAdActivity(activity)
                && !manager.closed) {
                manager.listener?.onAdPaused()
                manager.wasPaused = true
            }
        } catch (ignore: Exception) {
        }
    }

    override fun onActivityResumed(activity: Activity) {
        try {
            if (AdActivityManager.isAdActivity(activity)) {
                manager.currentActivity = activity
                if (manager.wasPaused) {
                    manager.listener?.onAdResumed()
                }
            }
        } catch (e: Exception) {
            if (DebugConfig.debugEnabled) {
                Log.e("LOLAds-inst", "error: " + (e.message ?: e.toString()))
                val info = "error: " + (e.message ?: e.toString())
                Log.d("LOLAds-inst", info)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (manager.currentActivity === activity) {
            manager.currentActivity = null
            manager.closed = false
            manager.wasPaused = false
            manager.listener = null
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
