/*
 * Receives ad load callbacks and does nothing on either success or failure.
 */
package app.sound.ui

import android.annotation.SuppressLint
import app.ads.error.AdLoadCallback
import app.ads.error.LoadError

class AdLoadListener : AdLoadCallback {
    @SuppressLint("NotifyDataSetChanged")
    override fun onAdLoaded() {
    }

    override fun onLoadError(error: LoadError) {

    }
}
