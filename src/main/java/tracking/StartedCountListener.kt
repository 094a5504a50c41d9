/*
 * Called with the current number of started activities. It only ever sets initialized to true,
 * never back to false, and only at a count of 0 while no splash screen is tracked; any other call
 * leaves the flag as it was.
 */
package tracking

import app.ads2.ActivityTracker
import com.privomex.sound.pranks.hilarious.effects.MyApp

/**
 * Follows the started-screen count for MyApp: when the last screen stops outside the splash (the
 * app went to the background), the app counts as initialized, so the next screen start decides on the
 * splash (BaseActivity.onStart).
 */
class StartedCountListener(private val app: MyApp) : (Int) -> Unit {
    override fun invoke(count: Int) {
        if (count == 0 && !ActivityTracker.hasSplashActivity()) {
            app.initialized.set(true)
        }
    }
}
