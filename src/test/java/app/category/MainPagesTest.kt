/*
 * Runs the main screen's pages inside NewMainAct, launched through AppHost. startMain backs out of
 * any splash ad until NewMainAct is on top, page switches the ViewPager and dismisses ads that
 * come up, and waitFor polls while Room and the server threads work. The sound.server system
 * property picks the server base url, so each test sets it before the app starts fetching. Lists
 * are read through their PagingDataAdapter snapshots and their laid-out rows.
 */
package app.category

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.CategoryRepository
import com.flurry.android.FlurryAgent
import com.privomex.sound.pranks.hilarious.effects.R
import com.privomex.sound.pranks.hilarious.effects.activity.NewMainAct
import com.privomex.sound.pranks.hilarious.effects.activity.Play2Act
import com.privomex.sound.pranks.hilarious.effects.activity.SoundAct
import com.tordara.lib_room.SoundDatabase
import com.tordara.lib_room.entity.Category
import com.tordara.lib_room.entity.Sound
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import launcher.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.TestSoundServer

/**
 * The four pages of the main screen as NewMainAct hosts them, against the replacement sound server.
 * Room outlives a test method here, so each method starts from an empty database.
 */
@RunWith(RobolectricTestRunner::class)
class MainPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = CategoryRepository(app)
    private lateinit var host: AppHost
    private lateinit var main: NewMainAct

    @Before
    fun emptyDatabase() = runBlocking {
        // Room's clearAllTables may not run on the main thread, so it runs on the IO dispatcher
        // and runBlocking waits until it is done.
        withContext(Dispatchers.IO) { SoundDatabase.getDatabase(app).clearAllTables() }
    }

    /** Launcher, splash ad closed with back; [onAd] runs while the ad is shown. */
    private fun startMain(onAd: () -> Unit = {}) {
        host = AppHost().launch()
        // The block runs repeatedly: each time an ad screen is on top it runs onAd and presses
        // back, and it ends once NewMainAct is the top activity.
        assertTrue(host.runUntil(15) {
            if (host.adOnTop) { onAd(); host.back() }
            host.top is NewMainAct
        })
        // Set only after the block succeeded, so later helpers always read the NewMainAct that is
        // on screen.
        main = host.top as NewMainAct
    }

    private fun page(position: Int) {
        main.binding.viewPager.currentItem = position
        host.settle()
        // A page change can bring up an ad, and each one is backed out before the page is used.
        while (host.adOnTop) host.back()
    }

    /** Lets Room's and the server's threads work, up to 10 s. */
    private fun waitFor(done: () -> Boolean) = host.waitFor(done)

    /**
     * single() throws when the type has no fragment or more than one, so a duplicated page fails
     * here as well.
     */
    private inline fun <reified F : Fragment> fragment() = main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    private inline fun <reified F : Fragment> list() = fragment<F>().requireView().findViewById<RecyclerView>(R.id.list)
    /**
     * The snapshot holds the items PagingDataAdapter has loaded, which can differ from what
     * RecyclerView has laid out at that moment.
     */
    private fun RecyclerView.items() = (adapter as PagingDataAdapter<*, *>).snapshot().items
    /**
     * The !! requires the row to be laid out, which is why grid scrolls to each position first.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView
    /** Home's grid as shown, row by row: a category's name, or "ad" for an ad row. */
    private fun RecyclerView.grid() = (0 until adapter!!.itemCount).map {
        scrollToPosition(it)
        host.settle()
        // An ad row is recognised by its frame view, and every other row reads its titleText.
        row(it).run { if (findViewById<View>(R.id.frame) != null) "ad" else findViewById<TextView>(R.id.titleText).text.toString() }
    }
    /**
     * Gives the drawable resource the tab's custom view background was built from, which tells an
     * active tab from an inactive one.
     */
    private fun tabBorder(i: Int) = shadowOf(main.binding.tabLayout.getTabAt(i)!!.customView!!.background).createdFromResId

    /**
     * nextStartedActivity takes the intent off Robolectric's queue, so each call sees the next
     * start only once.
     */
    private fun nextStarted(type: Class<*>) = shadowOf(app).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    @Test
    fun firstRunHomeAndRankShowTheServersCategoriesOnceAndOpenThem() {
        // First run with the server out of reach at start (the app's own prefetch fails) and back
        // when the main screen opens; the user goes to the next page at once, before Home's fetch
        // has stored anything.
        System.setProperty("sound.server", "http://127.0.0.1:1/")
        startMain { System.setProperty("sound.server", TestSoundServer.url) }
        // Going to page 1 also brings its neighbour, the rank page at position 2, into the
        // fragment manager, which is why fragment<RankFragment>() finds it.
        page(1)
        assertEquals(R.drawable.border_tab_active, tabBorder(1))
        assertEquals(R.drawable.border_tab_inactive, tabBorder(0))

        val names = listOf("Funny", "Scary", "Animals")
        val rank = fragment<RankFragment>()
        // t7, the third rank row, is filled last, so waiting on it waits for all three rows.
        assertTrue(waitFor { rank.binding.t7.text.isNotEmpty() })
        assertEquals(names, listOf(rank.binding.t5, rank.binding.t6, rank.binding.t7).map { it.text })
        // ll2 is the second rank row and opens Scary, whose id is the lowercase "scary".
        rank.binding.ll2.performClick()
        assertEquals("scary", nextStarted(SoundAct::class.java).getStringExtra("category_id"))

        page(0)
        val home = list<CategoryFragment>()
        assertTrue(waitFor { home.adapter!!.itemCount > 0 })
        // Three categories stay below the fourth, so the grid has no ad row, and each name appears
        // once even though both pages fetched.
        assertEquals(names, home.grid())
        home.row(2).performClick()
        val opened = nextStarted(SoundAct::class.java)
        assertEquals("animals" to "Animals", opened.getStringExtra("category_id") to opened.getStringExtra("category_name"))
    }

    @Test
    fun homeGridShowsEveryCategoryWithAnAdRowAfterEveryFourth() {
        // Seven categories give 7 + 1 = 8 items: positions 0 to 3 are names, 4 is the ad row and 5
        // to 7 are the rest. A second ad row would need an eighth category.
        val names = listOf("Burp Box", "Toot Parade", "Zap Lab", "Honk Street", "Quack Pond", "Boing Gym", "Ghost Hall")
        // These rows are in the database before the app starts, so the grid shows them in
        // insertion order.
        runBlocking { repository.insertCategories(names.map { Category(null, it.lowercase(), it, "") }) }
        System.setProperty("sound.server", TestSoundServer.url)
        startMain()
        val home = list<CategoryFragment>()
        assertTrue(waitFor { home.adapter!!.itemCount == 8 })
        assertEquals(names.take(4) + "ad" + names.drop(4), home.grid())
    }

    @Test
    fun fewerThanThreeCategoriesLeaveTheOtherRankRowsBlank() {
        runBlocking { repository.insertCategories(listOf(Category(null, "funny", "Funny", ""))) }
        System.setProperty("sound.server", TestSoundServer.url)
        startMain()
        page(2)
        val rank = fragment<RankFragment>()
        assertTrue(waitFor { rank.binding.t5.text == "Funny" })
        // With one category, the second and third rank rows keep an empty text.
        assertEquals("", rank.binding.t6.text)
        rank.binding.ll3.performClick()
        // A blank row starts nothing when tapped.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun favoriteAndTapeFollowTheDatabaseWithEmptyStates() {
        System.setProperty("sound.server", TestSoundServer.url)
        startMain()
        page(3)
        val favorites = list<FavoriteFragment>()
        val favoriteEmpty = fragment<FavoriteFragment>().binding.llRv
        // With no favorites in the empty database, the empty-state view appears.
        assertTrue(waitFor { favoriteEmpty.visibility == View.VISIBLE })

        val horn = runBlocking { repository.insertSound(Sound(null, "http://h/horn.wav", null, false, "horn", "funny", false, 1, false)).toInt() }
        runBlocking { repository.setFavorite(horn, true) }
        // Both the paging snapshot and the laid-out rows must show the one favorite before the row
        // can be clicked.
        assertTrue(waitFor { favorites.items().size == 1 && favorites.childCount == 1 })
        assertEquals(View.GONE, favoriteEmpty.visibility)
        favorites.row(0).performClick()
        assertEquals("FavoriteFragment", nextStarted(Play2Act::class.java).getStringExtra("sound_from"))
        // iconRight on a favorite row clears the favorite, and the list then empties and the empty
        // state returns.
        favorites.row(0).findViewById<View>(R.id.iconRight).performClick()
        assertTrue(waitFor { favorites.items().isEmpty() && favoriteEmpty.visibility == View.VISIBLE })

        page(1)
        val tape = list<TapeFragment>()
        val tapeEmpty = fragment<TapeFragment>().requireView().findViewById<View>(R.id.llEmpty)
        assertTrue(waitFor { tapeEmpty.visibility == View.VISIBLE })
        // A recording is inserted directly into the database, and the tape page picks it up
        // through its paging source.
        runBlocking { repository.insertSound(Sound(null, "/files/tape/my take.mp3", null, false, "my take", null, false, 2, true)) }
        assertTrue(waitFor { tape.items().size == 1 && tape.childCount == 1 })
        assertEquals(View.GONE, tapeEmpty.visibility)
        // The events are cleared here so only the click and the delete below are compared.
        FlurryAgent.events.clear()
        tape.row(0).performClick()
        assertEquals("TapeFragment", nextStarted(Play2Act::class.java).getStringExtra("sound_from"))
        // iconMiddle deletes the recording, and the list and empty state follow, as checked next.
        tape.row(0).findViewById<View>(R.id.iconMiddle).performClick()
        assertTrue(waitFor { tape.items().isEmpty() && tapeEmpty.visibility == View.VISIBLE })
        assertEquals(listOf("tape_item_click", "tape_item_delete"), FlurryAgent.events.map { it.key })
        fragment<TapeFragment>().requireView().findViewById<View>(R.id.btnCreate).performClick()
        host.settle()
        // btnCreate opens the create sheet as a dialog fragment under the tag CreateBottomDialog.
        assertTrue(main.supportFragmentManager.findFragmentByTag("CreateBottomDialog")!!.isAdded)
    }

    @Test
    fun pagesMadeAnewOrRecreatedLeaveNothingStaleBehind() {
        System.setProperty("sound.server", TestSoundServer.url)
        startMain()
        page(3)
        // Counts the activity's lifecycle observers before the page views are rebuilt.
        val observers = (main.lifecycle as LifecycleRegistry).observerCount
        val fm = main.supportFragmentManager
        for (page in fm.fragments.filter { it is TapeFragment || it is FavoriteFragment }) { // views made anew
            fm.beginTransaction().detach(page).commitNow()
            fm.beginTransaction().attach(page).commitNow()
        }
        // Detaching and attaching rebuilds each page's view; an equal count shows that rebuilding
        // adds no lasting observers to the activity.
        assertEquals(observers, (main.lifecycle as LifecycleRegistry).observerCount)

        page(1)
        fragment<TapeFragment>().requireView().findViewById<View>(R.id.btnCreate).performClick()
        host.settle()
        // recreate() builds a new NewMainAct from saved state, which is why main is read again
        // below.
        host.stack.last().recreate() // e.g. the device is turned
        host.settle()
        while (host.adOnTop) host.back()
        main = host.top as NewMainAct
        // After the recreation the restored fragment manager holds one TapeFragment, not a
        // restored one plus a new one.
        assertEquals(1, main.supportFragmentManager.fragments.filterIsInstance<TapeFragment>().size)
        // The open create dialog is restored with the recreated screen.
        assertTrue(main.supportFragmentManager.findFragmentByTag("CreateBottomDialog")!!.isAdded)
    }
}
