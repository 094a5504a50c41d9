/*
 * Looks up whether the sound at currentIndex in PlayAct is a favorite and sets the toolbar icon to
 * match.
 */
package app.ui.sound

import android.os.Handler
import android.os.Looper
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.activity.PlayAct

class PlayRefreshFavoriteCoroutine(private val activity: PlayAct) {

    suspend fun refresh() {
        val favorite = activity.repository.isFavorite(activity.sounds[activity.currentIndex]._id!!)
        // The result is applied through a main-looper Handler, so the view changes on the UI
        // thread whatever thread resumes the coroutine.
        Handler(Looper.getMainLooper()).post {
            if (favorite) {
                activity.binding.toolbarBinding.imageViewSettings.setImageResource(R.drawable.ic_favorite)
            } else {
                activity.binding.toolbarBinding.imageViewSettings.setImageResource(R.drawable.ic_sound_unfavorite)
            }
        }
    }
}
