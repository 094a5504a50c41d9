/*
 * Bottom sheet that offers to import or record a sound. onCreate inflates the binding and wires
 * the three click handlers, and onCreateDialog puts that binding's root into a BottomSheetDialog
 * of fixed height, so onCreate must run first. Permission results are forwarded to
 * EasyPermissions, which calls back with request code 11 for recording or 13 for importing. The
 * file picker uses request code 100, and its result is turned into a path that is handed to
 * EditSaveAct before the sheet is dismissed.
 */
package app.sounds.dialog

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.DialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.activity.EditSaveAct
import com.privomex.sound.pranks.hilarious.effects.activity.NewRecordAct
import com.safedk.android.utils.Logger
import extensions.ViewExtensions.onSingleClick as setSafeClickListener
import util.UriPathUtil
import pub.devrel.easypermissions.EasyPermissions

/**
 * The init lambda runs during construction, before onCreate, so binding is not yet set and it must
 * not touch it. Its default lets the fragment manager recreate the sheet after a configuration
 * change.
 */
class SoundPickerDialog(init: (SoundPickerDialog) -> Unit = {}) : BottomSheetDialogFragment(),
    EasyPermissions.PermissionCallbacks {
    // Set in onCreate and read in onCreateDialog.
    lateinit var binding: DialogBinding
    // ImportClickHandler assigns this; reading it before that click throws.
    lateinit var permissions: String

    init {
        init.invoke(this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Log.d("sounds-default", "onPermissionsDenied")
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Any other request code is ignored.
        when (requestCode) {
            11 -> {
                safeStartActivity(this, Intent(requireActivity(), NewRecordAct::class.java))
                dismiss()
            }
            13 -> {
                openFilePicker()
            }
        }
    }

    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            setType("audio/*")
        }
        safeStartActivityForResult(this, intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code and non-null data are checked here, so a result without data or
        // without a URI leaves the sheet open.
        if (requestCode == 100 && data != null) {
            val uri: Uri? = data.data
            if (uri != null) {
                val intent = Intent(requireActivity(), EditSaveAct::class.java)
                Log.d("sounds-default", "uri.path:${uri.path}")
                // UriPathUtil turns the content URI into the path string that EditSaveAct receives
                // under the file_path extra.
                val filePath = UriPathUtil.getPath(requireActivity(), uri)
                Log.d("sounds-default", "absolutePath:${filePath}")
                intent.putExtra("file_path", filePath)
                safeStartActivity(this, intent)
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBinding.inflate(LayoutInflater.from(requireActivity()))
        binding.llLeft.setSafeClickListener(ImportClickHandler(this))
        binding.llRight.setSafeClickListener(RecordClickHandler(this))
        binding.imageView7.setSafeClickListener(CloseClickHandler(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no activity attached, a plain sheet using the fragment's theme is returned and the
        // binding is not used.
        if (this.activity == null) {
            return BottomSheetDialog(requireContext(), this.theme)
        }

        val bottomSheetDialog = BottomSheetDialog(requireActivity(), 2132017468)
        bottomSheetDialog.setContentView(binding.root)

        val params: ViewGroup.LayoutParams = binding.root.getLayoutParams()
        // This is 222 dp converted to pixels and rounded: at density 2.0, 222 * 2 + 0.5 = 444.5,
        // which truncates to 444.
        val pixel =
            ((151 + 71) * MyApp.getInstance().getResources().getDisplayMetrics().density + 0.5f).toInt()

        params.height = pixel
        binding.root.setLayoutParams(params)

        return bottomSheetDialog
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // EasyPermissions sends the result on to onPermissionsGranted or onPermissionsDenied of
        // this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    companion object {
        // Logs the call before starting the activity for a result; a null intent is ignored
        @JvmStatic
        fun safeStartActivityForResult(fragment: Fragment, intent: Intent?, requestCode: Int) {
            // The call is logged before the null check, so a null intent still leaves a log line.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun safeStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
