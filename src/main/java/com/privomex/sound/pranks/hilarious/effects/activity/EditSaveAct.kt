/*
 * Lets the user name a recorded sound, optionally attach a picture from the gallery, preview the
 * audio, and save both into the app's external files folder before passing the name and paths to
 * saveSound. The recording's path arrives as the "file_path" intent extra and is held in
 * mOutputFile, which both the play and save handlers read. avatarUri is filled by the gallery
 * result and read only when saving. Picking a picture first checks read storage permission; a
 * grant comes back through EasyPermissions to onPermissionsGranted, which opens the same picker.
 * Two interstitials are loaded in initData: one is tried on entry and one on leaving.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import android.Manifest
import android.content.Intent
import android.database.Cursor
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ads2.AdManager
import app.ui.binding.SearchViewBinding
import app.ui.sound.BaseActivity
import com.bumptech.glide.Glide
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.utils.AnalysisUtil
import com.privomex.sound.pranks.hilarious.effects.utils.PermissionUtil
import com.privomex.sound.pranks.hilarious.effects.utils.ResourceUtil
import app.data.CategoryRepository
import extensions.ViewExtensions.applyPressEffect as addClickEffect
import extensions.ViewExtensions.onSingleClick as onClick
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import util.UriPathUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

/**
 * Implements the EasyPermissions callbacks so that a forwarded permission result lands in
 * onPermissionsGranted or onPermissionsDenied.
 */
class EditSaveAct : BaseActivity(), EasyPermissions.PermissionCallbacks {
    companion object {
        const val NO_REQUEST = 0
    }

    private lateinit var binding: SearchViewBinding
    internal val categoryRepository = CategoryRepository(MyApp.app)
    private var mediaPlayer: MediaPlayer? = null

    /**
     * True only while a started player has not finished or been stopped; the play button's icon is
     * switched along with it.
     */
    private var isPlaying = false//是否正在播放
    private lateinit var mOutputFile: File // The recorded file to play and save
    /**
     * Content URI of the picked picture; it stays null until a gallery pick succeeds, and while
     * null the save skips the picture copy.
     */
    private var avatarUri: Uri? = null

    override fun initData() {
        if (intent.hasExtra("file_path")) {
            val filePath = intent.getStringExtra("file_path")
            mOutputFile = File(filePath!!)
        }

        // Both interstitials are requested here, ahead of the tries in initViews and
        // onBackPressed.
        AdManager.getInstance()
            .loadAd(this, "inst_create_next")
        AdManager.getInstance()
            .loadAd(this, "inst_exit_edit")
    }

    override fun initViews() {
        // Only the outcome of this entry ad is logged; closing it needs no action.
        AdManager.getInstance().tryShowAd(this, "inst_create_next", object : AdManager.ShowCallback {
            override fun onShown() {
                AnalysisUtil.logEvent(this@EditSaveAct, "next_ad_success")
            }

            override fun onFailed() {
                AnalysisUtil.logEvent(this@EditSaveAct, "next_ad_fail")
            }

            override fun onClosed() {
            }

        })

    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun initAfterLoad() {
        binding.toolbarBinding.backButton.addClickEffect()
        binding.toolbarBinding.backButton.onClick {
            onBackPressed()
        }
        // Without read storage permission, a request with code 13 is made and onPermissionsGranted
        // opens the picker once it is granted. With permission, the gallery opens now with request
        // code 100, which onActivityResult handles.
        binding.relativeLayout.onClick {
            AnalysisUtil.logEvent(this@EditSaveAct, "edit_avatar_click")
            if (!PermissionUtil.hasPermissions(this@EditSaveAct, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                PermissionUtil.requestPermissions(
                    this@EditSaveAct, "", 13,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            } else {
                startActivityForResult(Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100)
            }
        }
        //播放
        binding.relativeLayout2.onClick {
            AnalysisUtil.logEvent(this@EditSaveAct, "edit_play_click")
            // A tap does nothing when the recording file is missing; otherwise each tap either
            // starts a fresh player or stops the current one.
            if (mOutputFile.exists()) {
                if (!isPlaying) {
                    try {
                        isPlaying = true
                        // Any earlier playback is stopped and released before a new player
                        // replaces it.
                        mediaPlayer?.stop()
                        mediaPlayer?.release()
                        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(mOutputFile)).also {
                            // MediaPlayer.create returns null when the file cannot be prepared, so
                            // start is only called on a real player; its end resets the button.
                            it?.setOnCompletionListener {
                                isPlaying = false
                                binding.imageView3.setImageResource(R.drawable.ripple_play)
                            }
                            it?.start()
                        }
                        // Without a player nothing plays, and the button stays ready to play.
                        isPlaying = mediaPlayer != null
                        if (isPlaying) binding.imageView3.setImageResource(R.drawable.ripple_stop)
                    } catch (t: Exception) {
                        Log.e("sounds-default", t.toString())
                    }
                } else {
                    // The stopped player is not released here; the next play tap releases it
                    // before creating a new one, and onDestroy releases whatever is left.
                    mediaPlayer?.stop()
                    isPlaying = false
                    binding.imageView3.setImageResource(R.drawable.ripple_play)
                }

            }
        }
        //保存
        binding.t.onClick {
            AnalysisUtil.logEvent(this@EditSaveAct, "edit_save_click", null)
            // Trimming turns a blank name like "   " into an empty one, so it is rejected; "my
            // joke " becomes "my joke".
            val fileName = binding.editText.text.trim()
            if (TextUtils.isEmpty(fileName)) {
                Toast.makeText(
                        this@EditSaveAct,
                        ResourceUtil.getString(R.string.valid_file_name),
                        Toast.LENGTH_SHORT
                    ).show()
                binding.editText.isFocusable = true
            } else {
                // Create a destination of the new recording in the app
                val source = mOutputFile
                val recordName = fileName.toString().plus(".mp3")
                val sdkInt = Build.VERSION.SDK_INT
                // Both branches point at the app's "SoPrankApp" external files folder; the SDK
                // level only chooses between path and absolutePath.
                val saveDir = when {
                    sdkInt >= Build.VERSION_CODES.Q -> MyApp.app.getExternalFilesDir("SoPrankApp")!!.path
                    sdkInt < Build.VERSION_CODES.Q -> MyApp.app.getExternalFilesDir("SoPrankApp")!!.absolutePath
                    else -> ""
                }
                // For the name "my joke" this gives <saveDir>/tape/my joke.mp3; the recording and
                // any picture share this tape folder.
                val destinationPath = "$saveDir${File.separator}tape${File.separator}$recordName"
                val destination = File(destinationPath)
                // Remove an earlier file of that name before copying
                try {
                    if (destination.exists()) {
                        destination.delete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Kotlin's File.copyTo fails on an existing target unless overwrite is set, hence
                // the delete above. It also creates the missing tape folder, which the picture
                // copy below relies on when it creates its file there.
                source.copyTo(destination)

                // Stays null when no picture was picked and becomes "" when the picture cannot be
                // opened. Otherwise it holds the picture's destination path, even if copying its
                // bytes fails later.
                var iconUri: String?=null
                avatarUri?.let {
                    val cursor: Cursor? = MyApp.app.contentResolver.query(it, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    // The display name is reduced to a bare file name. A null cursor, an empty
                    // result or a rejected name falls back to a random UUID with a .png suffix, so
                    // ".." gives "<uuid>.png".
                    val filename = cursor?.use {
                        if (it.moveToFirst()) {
                            displayNameToFileName(it.getString(0))
                        } else {
                            null
                        }
                    }?:(UUID.randomUUID().toString()+".png")
                    val inputStream: InputStream? = try {
                        MyApp.app.contentResolver.openInputStream(it)
                    } catch (ioex: IOException) {
                        Log.d("sounds-default", "Error opening external file at $it: $ioex")
                        null
                    }
                    if (inputStream != null) {
                        val iconSdkInt = Build.VERSION.SDK_INT
                        val iconDir = when {
                            iconSdkInt >= Build.VERSION_CODES.Q -> MyApp.app.getExternalFilesDir("SoPrankApp")!!.path
                            iconSdkInt < Build.VERSION_CODES.Q -> MyApp.app.getExternalFilesDir("SoPrankApp")!!.absolutePath
                            else -> ""
                        }
                        // The also block stores the path in iconUri while the File is built, so
                        // the value passed to saveSound is where the bytes are written.
                        val iconDestination = File("$iconDir${File.separator}tape${File.separator}$filename".also { path -> iconUri = path })
                        try {
                            if (iconDestination.exists()) {
                                iconDestination.delete()
                            }
                            // Any older picture of the same name is replaced by an empty file
                            // before the stream writes into it.
                            iconDestination.createNewFile()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val iconOutputStream = FileOutputStream(iconDestination)
                        // An I/O error counts as a failed copy; both streams are closed below.
                        val bytesCopied = try { inputStream.copyTo(iconOutputStream) } catch (e: IOException) { -1L }
                        if (bytesCopied==-1L){
                            Log.d("sounds-default", "source copyTo iconDestination failed")
                        }

                        // Close both streams off the main thread
                        GlobalScope.launch(Dispatchers.IO) {
                            iconOutputStream.close()
                        }
                        GlobalScope.launch(Dispatchers.IO) {
                            inputStream.close()
                        }
                    } else {
                        iconUri = ""
                    }
                }


                // saveSound runs in the activity's lifecycle scope with the trimmed name, the
                // audio path and iconUri, and finish is called only after it returns.
                lifecycleScope.launch {
                    saveSound(fileName.toString(), destinationPath, iconUri)
                    finish()
                }


            }
        }
    }

    override fun createContentView(): View {
        // binding is lateinit, so every other handler that touches a view depends on this
        // assignment having happened first.
        binding = SearchViewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Keeps the part after the last '/' or '\', so "dir/pic.jpg" gives "pic.jpg". Null, empty, "."
     * and ".." give null, and the caller then picks a random name; either way the result has no
     * folder part.
     */
    private fun displayNameToFileName(name: String?): String? {
        val base = name?.substringAfterLast('/')?.substringAfterLast('\\')
        return if (base.isNullOrEmpty() || base == "." || base == "..") null else base
    }


    override fun initListeners() {
        binding.toolbarBinding.t1.text = ResourceUtil.getString(R.string.create_category)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the gallery pick (code 100) is handled; a missing result or URI leaves any earlier
        // picture in place.
        if (requestCode == 100){
            if (data==null) return
            val uri = data.data
            if (uri==null) return
            Log.d("sounds-default", "uri.path:"+uri.path)
            Log.d("sounds-default", "absolutePath:"+UriPathUtil.getPath(this@EditSaveAct, uri))
            // The preview replaces the placeholder image, and the URI is kept for the save handler
            // to copy.
            binding.imageView.visibility = View.VISIBLE
            binding.imageView2.visibility = View.GONE
            Glide.with(this@EditSaveAct).asDrawable().load(uri).into(binding.imageView)
            avatarUri=uri
        }
    }


    override fun onBackPressed() {
        // The activity finishes right after asking for the exit ad, whatever the outcome; onClosed
        // also calls finish.
        AdManager.getInstance().tryShowAd(this, "inst_exit_edit", object : AdManager.ShowCallback {
            override fun onShown() {
                AnalysisUtil.logEvent(this@EditSaveAct, "save_exit_ad_success")
            }

            override fun onFailed() {
                AnalysisUtil.logEvent(this@EditSaveAct, "save_exit_ad_fail")
            }

            override fun onClosed() {
                finish()
            }

        })
        finish()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Code 13 resumes the gallery pick the avatar tap asked for; code 11 opens NewRecordAct.
        when(requestCode){
            13->{
                startActivityForResult(Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100)
            }
            11-> {
                startActivity(Intent(this, NewRecordAct::class.java))
            }
        }


    }

    /**
     * A denial is only logged, so the picker stays closed until the next avatar tap asks again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.d("sounds-default","onPermissionsDenied")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the last player, whether playing or stopped; if nothing was ever played, the
        // player is null and nothing happens.
        mediaPlayer?.release()
    }

}
