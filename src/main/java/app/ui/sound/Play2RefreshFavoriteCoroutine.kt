/*
 * Looks up whether the current Play2Act sound is a favorite and sets the toolbar icon to match.
 */
package app.ui.sound

import android.os.Handler
import android.os.Looper
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.activity.Play2Act

class Play2RefreshFavoriteCoroutine(private val activity: Play2Act) {

    suspend fun refresh() {
        val favorite = activity.soundRepository.isFavorite(activity.sound!!._id!!)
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
