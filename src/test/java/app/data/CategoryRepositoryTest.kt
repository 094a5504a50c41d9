/*
 * Checks CategoryRepository against an emptied Room database under Robolectric. Categories and
 * sounds come through a Retrofit CategoryApi from the local test server and are read back from the
 * database. Sounds inserted by hand are then checked to reach the tape and favourite paging
 * sources.
 */
package app.data

import androidx.paging.PagingSource
import api.CategoryApi
import com.google.gson.Gson
import com.tordara.lib_room.SoundDatabase
import com.tordara.lib_room.entity.Sound
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.TestSoundServer

@RunWith(RobolectricTestRunner::class)
class CategoryRepositoryTest {
    private val repository = CategoryRepository(RuntimeEnvironment.getApplication())

    @Before
    fun emptyDatabase() = runBlocking {
        // Room's clearAllTables may not run on the main thread, so it moves to the IO dispatcher,
        // and runBlocking holds the test until it is done.
        withContext(Dispatchers.IO) { SoundDatabase.getDatabase(RuntimeEnvironment.getApplication()).clearAllTables() }
    }

    /**
     * Loads the first page (a refresh from no key, at most 20 items) and returns the names in
     * order; the cast fails the test if the source answers with an error instead of a page.
     */
    private fun names(source: PagingSource<Int, Sound>) = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data.map { it.name }
    }

    @Test
    fun savesTheCategoriesAndSoundsTheServerSends() = runBlocking {
        // Set before the fetch, because the stored image url is expected to start with this
        // server's url.
        System.setProperty("sound.server", TestSoundServer.url)
        val api = Retrofit.Builder().baseUrl(CategoryApi.baseUrl("http://203.0.113.10:6789"))
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(CategoryApi::class.java)

        // execute() runs each call synchronously, so the rows are stored before they are read
        // back.
        repository.insertCategories(api.getCategories().execute().body()!!.categories)
        val categories = repository.getLocalCategories()
        assertEquals(listOf("Funny", "Scary", "Animals"), categories.map { it.categoryName })
        assertEquals("${TestSoundServer.url}/files/scary.png", categories[1].imageUrl)

        for (sound in api.getSounds("scary").execute().body()!!.sounds) {
            // The sounds payload carries no category here, so each sound gets one; otherwise
            // getSoundsByCategory("scary") would find nothing.
            sound.categoryId = "scary"
            repository.insertSound(sound)
        }
        // Only file names are compared, so the check holds whatever host the source urls carry.
        assertEquals(listOf("boo.wav", "creak.wav"), repository.getSoundsByCategory("scary").map { it.sourceUrl!!.substringAfterLast('/') })
    }

    @Test
    fun favouriteToggleAndRecordingsReachTheirPagedLists() = runBlocking {
        // insertSound returns the new row id as a Long; it is narrowed to Int for setFavorite and
        // isFavorite. Only the second sound, which has no category and true as its last flag, is
        // expected in the tape list.
        val id = repository.insertSound(Sound(null, "http://h/horn.wav", null, false, "horn", "funny", false, 1, false)).toInt()
        repository.insertSound(Sound(null, "/files/tape/my take.mp3", null, false, "my take", null, false, 2, true))
        assertEquals(listOf("my take"), names(TapePagingSource(repository)))

        // Kept from before the toggle so that its invalidation can be watched below.
        val favorites = FavoritePagingSource(repository)
        assertEquals(emptyList<String>(), names(favorites))
        repository.setFavorite(id, !repository.isFavorite(id))
        assertTrue(repository.isFavorite(id))
        // Room's change reaches the shown list's source, so the Pager loads a new one
        val end = System.currentTimeMillis() + 5000
        // Polls for up to five seconds in 10 ms steps, because the change reaches the source off
        // the test thread.
        while (!favorites.invalid && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(favorites.invalid)
        // An invalidated source is not loaded again; a new one shows the favourite.
        assertEquals(listOf("horn"), names(FavoritePagingSource(repository)))
        // An id with no row reads as not favourite.
        assertFalse(repository.isFavorite(id + 100))
    }
}
