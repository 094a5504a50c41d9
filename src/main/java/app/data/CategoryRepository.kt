/*
 * Thin suspend and reactive wrappers over the Room sound and category DAOs of one shared database.
 * The DAOs are public because the paging sources build their queries from them directly.
 */
package app.data

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import com.tordara.lib_room.SoundDatabase
import com.tordara.lib_room.entity.Category
import com.tordara.lib_room.entity.Sound
import kotlinx.coroutines.flow.Flow

/**
 * The screens' and SoundManager's access to the sound database: categories from the server, their
 * sounds, favourites and the user's own recordings.
 */
class CategoryRepository(application: Application) {
    private val database = SoundDatabase.getDatabase(application)
    /**
     * Read by SoundPagingSource and its sibling classes to build their paged queries.
     */
    val dao = database.soundDao()
    val categoryDao = database.categoryDao()

    suspend fun getLocalCategories(): List<Category> = categoryDao.getAll()

    /**
     * Skips categories already stored, in one transaction: the app's prefetch and the pages' own
     * fetches may all store the same list.
     */
    suspend fun insertCategories(categories: List<Category>) = database.withTransaction {
        // The check runs inside the transaction, so a category repeated within one list is
        // inserted once and its later copies are skipped.
        categories.forEach { if (categoryDao.getById(it.categoryId) == null) categoryDao.insert(it) }
    }

    /**
     * Pages the stored categories; a new generation starts whenever the category table changes.
     */
    fun getPagingCategories(): Flow<PagingData<Category>> =
        Pager(PagingConfig(pageSize = 100, prefetchDistance = 800)) { categoryDao.getAllPaged() }.flow

    /**
     * Loads the whole list for the category at once, unlike the paged query that SoundPagingSource
     * uses.
     */
    suspend fun getSoundsByCategory(categoryId: String): List<Sound> = dao.getByCategory(categoryId)

    suspend fun insertSound(sound: Sound) = dao.insert(sound)

    /**
     * False also when no sound has this id.
     */
    suspend fun isFavorite(id: Int): Boolean = dao.isFavorite(id) ?: false

    suspend fun setFavorite(id: Int, favorite: Boolean) = dao.setFavorite(id, favorite)

    suspend fun delete(sound: Sound) = dao.delete(sound)

    /**
     * Returns Room LiveData, which emits the list again whenever the sound table changes while it
     * is observed.
     */
    fun getLiveData(isLocal: Boolean): LiveData<List<Sound>> = dao.getLocalLive(isLocal)
}
