/*
 * Defines the sound table row; Gson maps JSON keys source, image and isPremium, and a null _id
 * lets Room generate the key.
 */
package com.tordara.lib_room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "sound")
data class Sound(
    @PrimaryKey(autoGenerate = true)
    val _id: Int?,
    @SerializedName("source")
    val sourceUrl: String?,
    @SerializedName("image")
    val imageUrl: String?,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    var name: String?,
    var categoryId: String?,
    var favorite: Boolean,
    var lastModifyDate: Long,
    var isLocal: Boolean,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var bgRes: Int = 0
}
