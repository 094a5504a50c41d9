/*
 * Paging sources that delegate loading and refresh keys to a Room-generated PagingSource from
 * SoundDao.
 */
package app.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.tordara.lib_room.entity.Sound

/**
 * Pages through one of SoundDao's queries. Room invalidates that query's source when the sound
 * table changes; this source is invalidated with it, so the Pager builds a new one and the list
 * shows the change.
 */
open class RoomSoundPagingSource(private val source: PagingSource<Int, Sound>) : PagingSource<Int, Sound>() {
    init {
        // Registered in init, before any load, so an invalidation of the Room source at any time
        // reaches this wrapper.
        source.registerInvalidatedCallback { invalidate() }
    }

    /**
     * Keys, page sizes and results pass through unchanged; this class adds only the invalidation
     * link.
     */
    override suspend fun load(params: LoadParams<Int>) = source.load(params)

    /**
     * The Pager calls this with the last paging state to choose the key that a replacement source
     * starts from.
     */
    override fun getRefreshKey(state: PagingState<Int, Sound>) = source.getRefreshKey(state)
}

/** The sounds of one category. */
class SoundPagingSource(repository: CategoryRepository, categoryId: String) :
    RoomSoundPagingSource(repository.dao.getByCategoryPaged(categoryId))

/** The favourites, newest first. */
class FavoritePagingSource(repository: CategoryRepository) :
    RoomSoundPagingSource(repository.dao.getFavoritesPaged(true))

/** The user's own recordings (the tape tab), newest first. */
class TapePagingSource(repository: CategoryRepository) :
    RoomSoundPagingSource(repository.dao.getLocalPaged(true))
