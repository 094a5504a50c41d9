/*
 * Exercises SoundDao on the SoundDatabase of the Robolectric application. Sounds are inserted
 * through the helpers, and favourites are set and cleared by row id. Paged queries are read one
 * refresh page at a time to check which rows they return and in what order.
 */
package com.tordara.lib_room

import androidx.paging.PagingSource
import org.robolectric.RuntimeEnvironment
import com.tordara.lib_room.entity.Sound
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SoundDatabaseTest {

    /**
     * A local sound gets a null category and a remote one gets c1; the paged orders the assertions
     * expect follow date, newest first.
     */
    private fun sound(name: String, date: Long, local: Boolean) =
        Sound(null, "http://h/$name.mp3", null, false, name, if (local) null else "c1", false, date, local)

    private fun names(source: PagingSource<Int, Sound>) = runBlocking {
        // One Refresh from key null with room for 20 rows covers these few sounds; the cast throws
        // if the source answers with an Error or Invalid result instead of a Page.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        page.data.map { it.name }
    }

    @Test
    fun favouritesAndLocalSoundsComeNewestFirst() = runBlocking {
        val dao = SoundDatabase.getDatabase(RuntimeEnvironment.getApplication()).soundDao()
        // insert returns the new row id as a Long, and the favourite calls take it as an Int.
        val old = dao.insert(sound("old", 1, false)).toInt()
        val new = dao.insert(sound("new", 3, false)).toInt()
        dao.insert(sound("mine1", 2, true))
        dao.insert(sound("mine2", 4, true))

        dao.setFavorite(old, true)
        dao.setFavorite(new, true)
        assertEquals(true, dao.isFavorite(old))
        assertEquals(listOf("new", "old"), names(dao.getFavoritesPaged(true)))

        dao.setFavorite(old, false)
        assertEquals(listOf("new"), names(dao.getFavoritesPaged(true)))
        assertEquals(listOf("mine2", "mine1"), names(dao.getLocalPaged(true)))
        // The plain category query returns both c1 sounds whatever their favourite state, oldest
        // first.
        assertEquals(listOf("old", "new"), dao.getByCategory("c1").map { it.name })
    }
}
