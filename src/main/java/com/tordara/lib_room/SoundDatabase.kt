package com.tordara.lib_room

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import app.dao.CategoryDao
import app.dao.SoundDao

import com.tordara.lib_room.entity.Category
import com.tordara.lib_room.entity.Converters
import com.tordara.lib_room.entity.Sound

/**
 * Any change to Sound or Category columns needs a higher version and a migration, or Room fails
 * when opening the database.
 */
@Database(
    entities = [Sound::class, Category::class],
    version = 1,
    exportSchema = true
)
abstract class SoundDatabase : RoomDatabase() {
    abstract fun soundDao(): SoundDao
    abstract fun categoryDao(): CategoryDao

    companion object Factory {
        @Volatile
        private var instance: SoundDatabase? = null

        /**
         * Returns the cached instance if set; otherwise builds one under the companion's lock,
         * unless another thread cached one meanwhile, and caches it for later calls.
         */
        fun getDatabase(application: Application) = instance
            ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    application,
                    SoundDatabase::class.java,
                    "sound_prank.db"
                ).build().also { instance = it }
            }
    }

}
