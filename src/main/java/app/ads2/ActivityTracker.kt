/*
 * Tracks the app's live activities through Application lifecycle callbacks, keeping a set of
 * created but not yet destroyed activities and a running count of started ones. Callers register
 * lifecycleCallbacks with the Application and can replace the two lambda hooks to hear about count
 * and foreground changes. Here, foreground means that at least one activity exists, not that one
 * is visible.
 */
package app.ads2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.privomex.sound.pranks.hilarious.effects.activity.SplashAct

object ActivityTracker {

    // 维护当前存活的 Activity
    val activities = mutableSetOf<Activity>()

    /**
     * Goes up in onActivityStarted and down in onActivityStopped, so it counts the activities that
     * are started and not yet stopped.
     */
    var startedCount = 0
    var inForeground = false

    var onStartedCountChanged: (Int) -> Unit = {}
    var onForegroundChanged: (Boolean) -> Unit = {}

    fun hasSplashActivity(): Boolean {
        return activities.any { it is SplashAct }
    }

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        @Synchronized
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
            if (!inForeground) {
                inForeground = true
                onForegroundChanged(true)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount++
            onStartedCountChanged(startedCount)
            Log.d("splash_show_up", "++++++++++++++++++[${activity.localClassName}]: $startedCount | ${activities.size}")
        }

        override fun onActivityResumed(activity: Activity) { }

        override fun onActivityPaused(activity: Activity) { }

        override fun onActivityStopped(activity: Activity) {
            startedCount--
            onStartedCountChanged(startedCount)
            Log.d("splash_show_up", "------------------[${activity.localClassName}]: $startedCount | ${activities.size}")
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

        @Synchronized
        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
            // Only destruction can turn the flag to false. It happens once the last tracked
            // activity is destroyed, because onActivityCreated only ever sets it to true.
            val nowForeground = activities.isNotEmpty()
            if (inForeground != nowForeground) {
                inForeground = nowForeground
                onForegroundChanged(nowForeground)
            }
        }
    }

}
