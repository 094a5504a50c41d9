/*
 * Follows the create flow from the Tape page through AppHost. openSheet reaches the main screen,
 * turns to the Tape page and taps its create button; each test then clicks inside the latest
 * dialog shown. The host tracks screens the app starts, while system screens (the permission
 * request and the file picker) are taken from the shadow application's queue of started
 * activities, and their answers are fed back by hand. The saved file and the Tape list adapter are
 * checked at the end.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.category.TapeFragment
import app.sound.ui.SoundListAdapter
import com.privomex.sound.pranks.hilarious.effects.MyApp
import com.privomex.sound.pranks.hilarious.effects.R
import launcher.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Creating a sound from Tape's create button: the sheet, recording, naming, saving; the policy screen. */
@RunWith(RobolectricTestRunner::class)
class CreateSoundTest {
    /**
     * A new host for each test, since JUnit builds a new instance for each test method.
     */
    private val host = AppHost()

    /**
     * Closes any ad on top until exactly this class is on top; a subclass does not count.
     */
    private fun AppHost.untilShown(screen: Class<*>) =
        assertTrue(runUntil(15) { if (adOnTop) back(); top.javaClass == screen })

    /** The main screen on its Tape page, and the sheet its create button opens. */
    private fun openSheet(): TapeFragment {
        host.launch().untilShown(NewMainAct::class.java)
        val main = host.top as NewMainAct
        main.binding.viewPager.currentItem = 1
        host.settle()
        // Turning the page may put an ad on top, so the main screen is awaited again.
        host.untilShown(NewMainAct::class.java)
        // single fails the test if the page holds no TapeFragment or more than one.
        val tape = main.supportFragmentManager.fragments.filterIsInstance<TapeFragment>().single()
        tape.requireView().findViewById<View>(R.id.btnCreate).performClick()
        host.settle()
        return tape
    }

    /**
     * Settles after the click so that screens it starts are up before the next step.
     */
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { host.settle() }

    /** The next screen started, one of the system's (no settle before it: AppHost opens only the app's). */
    private fun systemScreen() = shadowOf(MyApp.app).nextStartedActivity.also { host.settle() }

    /**
     * Clicks a view in the most recent dialog, which is the create sheet.
     */
    private fun sheetClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun recordGrantedThenNextSaveNamedSoundListedInTape() {
        val tape = openSheet()
        val main = host.top
        sheetClick(R.id.llRecord)
        // The system asks the user (a screen outside the app); the user allows the microphone
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, systemScreen().action)
        // The request is read from the main activity's shadow; the answer below goes back with the
        // same request code.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(MyApp.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // intArrayOf(0) is PERMISSION_GRANTED for the one permission asked.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        host.settle()
        host.untilShown(NewRecordAct::class.java)

        val record = host.top
        record.click(R.id.rlPlay)
        Thread.sleep(1100) // one click a second
        record.click(R.id.rlPlay)
        record.click(R.id.tvSave)
        host.untilShown(EditSaveAct::class.java)
        // The recording is written to the record screen's external cache as sound.mp3 and handed
        // on by path.
        val recorded = File(record.externalCacheDir, "sound.mp3")
        assertEquals(recorded.absolutePath, host.top.intent.getStringExtra("file_path"))

        val edit = host.top
        edit.click(R.id.tvSave)
        // Saving with no name is refused with a toast, and the editor stays open.
        assertEquals(edit.getString(R.string.valid_file_name), ShadowToast.getTextOfLatestToast())
        assertTrue(host.top === edit) // and the list below holds only the named save
        Thread.sleep(1100)
        edit.findViewById<EditText>(R.id.edtName).setText(" Boo ")
        edit.click(R.id.tvSave)
        // Polls in 100 ms sleeps until the editor closes back to the main screen.
        assertTrue(host.runUntil(10) { Thread.sleep(100); host.top === main })

        // The name is trimmed: " Boo " is saved as tape/Boo.mp3 under the SoPrankApp external
        // files dir.
        val saved = File(MyApp.app.getExternalFilesDir("SoPrankApp"), "tape/Boo.mp3")
        assertTrue(saved.exists())
        val list = tape.requireView().findViewById<RecyclerView>(R.id.list).adapter as SoundListAdapter
        // The paged list updates some time after the insert, so its count is polled.
        assertTrue(host.runUntil(10) { Thread.sleep(100); list.itemCount == 1 })
        val sound = list.snapshot().items.single()
        // The Tape row points at the saved file, has no image and is marked local.
        assertEquals(listOf("Boo", saved.path, null, true), listOf(sound.name, sound.sourceUrl, sound.imageUrl, sound.isLocal))
    }

    @Test
    fun importPickedFileOpensEditorWithIt() {
        // Granted before the sheet opens, so the picker starts with no permission request.
        shadowOf(MyApp.app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        openSheet()
        val main = host.top
        val picked = File(main.cacheDir, "laugh.mp3").apply { writeText("x") }
        sheetClick(R.id.leftContainer)
        // The picker was started for a result; its request is kept so that the answer can be
        // routed back to it.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, systemScreen().action)
        // Answers as the picker would, with a file Uri for the file written above.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        host.settle()
        host.untilShown(EditSaveAct::class.java)
        assertEquals(picked.path, host.top.intent.getStringExtra("file_path"))
    }

    @Test
    fun policyScreenLoadsItsUrl() {
        // Built directly through Robolectric, outside the host.
        val policy = Robolectric.buildActivity(PolicyActivity::class.java).setup().get()
        val web = policy.findViewById<WebView>(R.id.policy)
        assertEquals(policy.getString(R.string.policy_url), shadowOf(web).lastLoadedUrl)
    }
}
