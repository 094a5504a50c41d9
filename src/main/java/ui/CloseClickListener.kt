/*
 * A click listener that finishes the activity it was given, whatever view reports the click.
 */
package ui

import android.app.Activity
import android.view.View

/**
 * Closes the activity whose ad cover was tapped (kind 2: the interstitial cover of AdCoverUtils).
 */
class CloseClickListener(private val activity: Activity, kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
