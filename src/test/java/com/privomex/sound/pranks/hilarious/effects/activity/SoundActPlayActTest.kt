/*
 * Drives SoundAct and PlayAct against the local sound server. The category's sounds are fetched
 * and listed, and a tap opens the player behind an ad. In the player a sound is downloaded through
 * b_2's helpers and played by press, a spinner choice pauses and resumes it, the favourite is
 * toggled, and the next sound replaces the first player. The Room repository is read alongside to
 * check what the screens stored, and the shadow media player needs a MediaInfo for each downloaded
 * Uri before it can play it.
 */
package com.privomex.sound.pranks.hilarious.effects.activity

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.CategoryRepository
import com.google.gson.internal.b_2
import com.privomex.sound.pranks.hilarious.effects.R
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

/** The sound list of a category and its player, as the Home page opens them, against the sound server. */
@RunWith(RobolectricTestRunner::class)
class SoundActPlayActTest {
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

    @Test
    fun listTapDownloadPlayTimerFavouriteNext() {
        // the app's start-up fetch stores the category; take it out so that the list fetches it itself
        await { runBlocking { repository.getSoundsByCategory("funny").size == 2 } }
        runBlocking { repository.getSoundsByCategory("funny").forEach { repository.delete(it) } }
        app.startActivity(Intent(app, SoundAct::class.java).putExtra("category_id", "funny")
            .putExtra("category_name", "Funny").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
        val grid = host.top.findViewById<RecyclerView>(R.id.list)
        // Both rows are bound once the list's own fetch has stored and loaded them.
        await { grid.childCount == 2 }
        val titles = (0..1).map { grid.getChildAt(it).findViewById<TextView>(R.id.titleText).text.toString() }
        assertEquals(listOf("Funny 1", "Funny 2"), titles)
        // The list's fetch wrote the same sounds back to Room, in the same order.
        assertEquals(titles, runBlocking { repository.getSoundsByCategory("funny").map { it.name } })

        grid.getChildAt(0).performClick()
        host.settle()
        assertTrue(host.adOnTop) // inst_into_play, loaded by the list
        host.back()
        val play = host.top as PlayAct
        // PlayAct loads the category's sounds itself, and both must be there before they are
        // indexed.
        await { play.sounds.size == 2 }
        assertEquals("Funny 1", play.binding.toolbarBinding.t1.text)
        val url = play.sounds[0].sourceUrl!!
        // Registered for the download's local Uri so that playback can start once the file is
        // there.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, b_2.downloadUri(url)), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Waits for the download to finish and for relativeLayout5 to be hidden.
        await { b_2.isDownloaded(url) && play.binding.relativeLayout5.visibility == View.GONE }
        // Only sizes are compared: the first sound downloads as many bytes as the server's
        // horn.wav.
        assertEquals(File("stubs/server/data/files/horn.wav").length(), File(b_2.downloadPath(url)).length())

        // A down and an up with no time between them make a short tap, which starts playback.
        host.press(play.binding.relativeLayout, MotionEvent.ACTION_DOWN)
        host.press(play.binding.relativeLayout, MotionEvent.ACTION_UP)
        assertTrue(play.mediaPlayer!!.isPlaying)

        // Choosing spinner entry 1 stops playback within five seconds and starts it again within
        // sixteen, on the main looper's clock.
        play.binding.spinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(play.mediaPlayer!!.isPlaying)
        assertEquals(View.VISIBLE, play.binding.t.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(View.GONE, play.binding.t.visibility)
        assertTrue(play.mediaPlayer!!.isPlaying)

        play.binding.toolbarBinding.imageViewSettings.performClick()
        // The toolbar icon marks the current sound as a favourite; the Room write is awaited.
        await { runBlocking { repository.isFavorite(play.sounds[0]._id!!) } }

        // Kept so the check below can show it is released once the next sound plays.
        val first = play.mediaPlayer!!
        play.binding.relativeLayout3.performClick()
        host.settle()
        // relativeLayout3 moves the player to the second sound.
        assertEquals("Funny 2", play.binding.toolbarBinding.t1.text)
        await { b_2.isDownloaded(play.sounds[1].sourceUrl!!) }
        // Registered only after that download is complete, before the press that plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, b_2.downloadUri(play.sounds[1].sourceUrl!!)), ShadowMediaPlayer.MediaInfo(60_000, 0))
        host.press(play.binding.relativeLayout)
        assertTrue(play.mediaPlayer!!.isPlaying)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state) // the first sound's player is released

        // The first back closes the player and the second closes the list, whose exit shows the
        // second ad.
        host.back()
        host.back()
        assertEquals(2, host.adScreens.size) // inst_exit_sounds_list
    }

    @Test
    fun soundsWithoutImageListAndACategoryWithoutSoundsOpensEmpty() {
        // Two sounds in category plain, with no image url.
        runBlocking { (1..2).forEach { repository.insertSound(Sound(null, "http://h/s$it.wav", null, false, "s$it", "plain", false, 1, false)) } }
        // No category_name extra is passed.
        app.startActivity(Intent(app, SoundAct::class.java).putExtra("category_id", "plain").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
        val grid = host.top.findViewById<RecyclerView>(R.id.list)
        await { grid.childCount == 2 }

        // The player is opened on a category that has no rows.
        app.startActivity(Intent(app, PlayAct::class.java).putExtra("category_id", "none").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.settle()
        // Ads may stack in front, so every ad on top is closed.
        while (host.adOnTop) host.back()
        val play = host.top as PlayAct
        repeat(20) { Thread.sleep(50); host.settle() } // its Room read and the bind it posts
        // With no sound to play, the play area stays invisible.
        assertEquals(View.INVISIBLE, play.binding.relativeLayout.visibility)
    }
}
