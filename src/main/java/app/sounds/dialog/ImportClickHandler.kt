/*
 * Click callback for importing a sound. It logs the event, picks the audio read permission that
 * fits the platform version, and then either requests it or opens the file picker.
 */
package app.sounds.dialog

import android.Manifest
import android.os.Build
import android.view.View
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import com.privomex.sound.pranks.hilarious.effects.utils.PermissionUtil
import kotlin.jvm.internal.Lambda

class ImportClickHandler(private val fragment: SoundPickerDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        AnalysisUtil.logEvent(fragment.requireActivity(), "create_sound_import_click")
        // The choice is stored on the fragment so that later permission checks use the same
        // permission.
        fragment.permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (!PermissionUtil.hasPermissions(fragment.requireActivity(), fragment.permissions)) {
            // Request code 13 is the one SoundPickerDialog.onPermissionsGranted matches to open
            // the file picker after a grant.
            PermissionUtil.requestPermissions(fragment, "", 13, fragment.permissions)
        } else {
            fragment.openFilePicker()
        }
    }
}
