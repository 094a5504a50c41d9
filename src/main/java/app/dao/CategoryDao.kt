/*
 * Room access to the category table: an insert that overwrites clashing keys, and the whole table
 * read as a one-shot list, a PagingSource for paged lists, or a Flow that emits again whenever the
 * table changes.
 */
package app.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tordara.lib_room.entity.Category
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(category: Category): Long

    @Query("SELECT * FROM category")
    suspend fun getAll(): List<Category>

    @Query("SELECT * FROM category")
    fun getAllPaged(): PagingSource<Int, Category>

    @Query("SELECT * FROM category")
    fun getAllFlow(): Flow<List<Category>>

    /**
     * Returns null when no category has this categoryId.
     */
    @Query("SELECT * FROM category WHERE categoryId = :categoryId")
    suspend fun getById(categoryId: String): Category?
}
