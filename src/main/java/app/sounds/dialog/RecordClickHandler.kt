/*
 * Click callback for recording a sound. It logs the event, then either asks for RECORD_AUDIO or,
 * when that is already granted, starts NewRecordAct and closes the dialog.
 */
package app.sounds.dialog

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.privomex.sound.pranks.hilarious.effects.activity.NewRecordAct
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import com.privomex.sound.pranks.hilarious.effects.utils.PermissionUtil
import com.safedk.android.utils.Logger
import kotlin.jvm.internal.Lambda

class RecordClickHandler(private val fragment: SoundPickerDialog) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        AnalysisUtil.logEvent(fragment.requireActivity(), "create_sound_record_click")
        if (!PermissionUtil.hasPermissions(fragment.requireActivity(), Manifest.permission.RECORD_AUDIO)) {
            // Request code 11 matches the branch in SoundPickerDialog.onPermissionsGranted that
            // starts NewRecordAct once the user grants the permission.
            PermissionUtil.requestPermissions(fragment, "", 11,
                *arrayOf(Manifest.permission.RECORD_AUDIO))
        } else {
            safeStartActivity(fragment, Intent(fragment.requireActivity(), NewRecordAct::class.java))
            // The sheet is dismissed only after the activity is started, the same order the grant
            // path uses.
            fragment.dismiss()
        }
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun safeStartActivity(fragment: Fragment, intent: Intent?) {
            // The log line is written before the null check, so a null intent is logged too.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
