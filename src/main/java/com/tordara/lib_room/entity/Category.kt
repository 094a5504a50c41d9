/*
 * Defines the category table row; Gson fills fields from JSON keys id, name and icon, while Room
 * generates _id.
 */
package com.tordara.lib_room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "category")
data class Category(
    @PrimaryKey(autoGenerate = true)
    val _id: Int?,
    @SerializedName("id")
    val categoryId: String,
    @SerializedName("name")
    val categoryName: String,
    @SerializedName("icon")
    val imageUrl: String
)
