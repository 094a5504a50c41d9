/*
 * Room access to the sound table: insert, update and delete by entity, and lookups by category,
 * name, _id, favorite flag or local flag. Several reads come as a suspend list or LiveData plus a
 * PagingSource for paged UI. Only the paged favorite and local queries sort, newest lastModifyDate
 * first.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.tordara.lib_room.entity.Sound

@Dao
interface SoundDao {

    /**
     * REPLACE overwrites any row whose key clashes and returns the row ID of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sound: Sound): Long

    /**
     * Matches by primary key and returns the number of rows deleted, 0 when none matched.
     */
    @Delete
    suspend fun delete(sound: Sound): Int

    /**
     * Matches by primary key; returns rows changed, 0 when absent.
     */
    @Update
    suspend fun update(sound: Sound): Int

    @Query("SELECT * FROM sound WHERE categoryId = :id")
    suspend fun getByCategory(id: String): List<Sound>

    @Query("SELECT * FROM sound WHERE categoryId = :id")
    fun getByCategoryPaged(id: String): PagingSource<Int, Sound>

    /**
     * Returns every sound with exactly this name, or an empty list when none match.
     */
    @Query("SELECT * FROM sound WHERE name = :name")
    suspend fun getByName(name: String): List<Sound>

    @Query("SELECT * FROM sound WHERE _id = :id")
    suspend fun getById(id: Int): Sound?

    @Query("SELECT * FROM sound WHERE favorite = :favorite")
    fun getFavoritesLive(favorite: Boolean): LiveData<List<Sound>>

    @Query("SELECT * FROM sound WHERE favorite = :favorite ORDER BY lastModifyDate DESC")
    fun getFavoritesPaged(favorite: Boolean): PagingSource<Int, Sound>

    /**
     * Writes only the favorite column; an unknown _id changes no row and raises no error.
     */
    @Query("UPDATE sound SET favorite =:favorite WHERE _id =:id")
    suspend fun setFavorite(id: Int, favorite: Boolean)

    /**
     * Null when no sound has this _id, which lets callers tell an absent row from false.
     */
    @Query("SELECT favorite FROM sound WHERE (_id=:id)")
    suspend fun isFavorite(id: Int): Boolean?

    @Query("SELECT * FROM sound WHERE isLocal = :isLocal")
    fun getLocalLive(isLocal: Boolean): LiveData<List<Sound>>

    @Query("SELECT * FROM sound WHERE isLocal = :isLocal ORDER BY lastModifyDate DESC")
    fun getLocalPaged(isLocal: Boolean): PagingSource<Int, Sound>

}
