/*
 * Opens Play2Act with the id of a sound inserted into Room, as the Tape page does. The tests check
 * playback by press and release, the exit ad on back, closing on an id with no row, and retrying
 * after a failed download. The server property is set once before any test runs; every wait goes
 * through host.waitFor, and await turns a wait that fails into a "timed out" failure.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.data.CategoryRepository
import com.tordara.lib_room.entity.Sound
import kotlinx.coroutines.runBlocking
import launcher.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.TestSoundServer
import java.io.File
import java.time.Duration

/** The one-sound player as the Tape and Favorite pages open it (extras sound_id, sound_from). */
@RunWith(RobolectricTestRunner::class)
class Play2ActTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            System.setProperty("sound.server", TestSoundServer.url)
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val repository = CategoryRepository(app)
    private val host = AppHost()

    private fun await(done: () -> Boolean) = assertTrue("timed out", host.waitFor(done))

    private fun start(id: Int) {
        // The new-task flag is needed because the start comes from the application context, not an
        // activity.
        app.startActivity(Intent(app, Play2Act::class.java).putExtra("sound_id", id)
            .putExtra("sound_from", "TapeFragment").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
        if (host.stack.isNotEmpty() && host.adOnTop) host.back() // the entry ad, when an earlier screen has loaded one
    }

    private fun open(sound: Sound): Play2Act {
        // insertSound returns the row id as a Long, and the screen receives it as an Int extra.
        start(runBlocking { repository.insertSound(sound) }.toInt())
        return host.top as Play2Act
    }

    @Test
    fun playsALocalRecordingByIdAndShowsTheExitAd() {
        // The file only has to exist; the shadow player takes its duration from the info
        // registered next.
        val file = File(app.filesDir, "my_clip.3gp").apply { writeBytes(ByteArray(64)) }
        // Registers a 60 second duration with no preparation delay for this Uri so that the shadow
        // player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(file)), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val player = open(Sound(null, file.path, null, false, "my clip", null, false, 0L, true))
        // The sound is read from Room asynchronously, so the test waits for it before touching the
        // screen.
        await { player.sound != null }
        assertEquals("my clip", player.binding.toolbarBinding.t1.text)
        host.press(player.binding.relativeLayout)
        assertTrue(player.mediaPlayer!!.isPlaying)
        // A hold of over a second stops on release; a short tap after it plays on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        host.press(player.binding.relativeLayout, MotionEvent.ACTION_UP)
        assertFalse(player.mediaPlayer!!.isPlaying)
        host.press(player.binding.relativeLayout)
        host.press(player.binding.relativeLayout, MotionEvent.ACTION_UP)
        assertTrue(player.mediaPlayer!!.isPlaying)

        val ads = host.adScreens.size
        host.back()
        assertTrue(player.isFinishing)
        // Back shows exactly one new ad screen, the exit ad.
        assertEquals(ads + 1, host.adScreens.size)
    }

    @Test
    fun anUnknownIdClosesTheScreen() {
        start(9999)
        // The screen finishes itself, leaving the host's stack empty.
        await { host.stack.isEmpty() }
        // started still records the launch after the screen is gone.
        assertTrue(Play2Act::class.java.name in host.started)
    }

    @Test
    fun aFailedDownloadLetsTheUserTryAgain() {
        // The server is not expected to serve this file, so the download fails.
        val player = open(Sound(null, "${TestSoundServer.url}/files/gone.wav", null, false, "gone", "funny", false, 0L, false))
        await { player.sound != null }
        host.press(player.binding.relativeLayout)
        // The press starts a download, and the progress bar shows it.
        assertEquals(View.VISIBLE, player.binding.progressBar.visibility)
        // The bar hides once the download has failed.
        await { player.binding.progressBar.visibility == View.GONE }
        // A second press starts a new attempt.
        host.press(player.binding.relativeLayout)
        assertEquals(View.VISIBLE, player.binding.progressBar.visibility)
    }
}
