/*
 * Click callback that dismisses the given SoundPickerDialog.
 */
package app.sounds.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

class CloseClickHandler(private val fragment: SoundPickerDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismiss()
    }
}
