/*
 * Maps one book per row to the eng_book table, filled from JSON through Gson.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.room.PrimaryKey
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * The JSON key book_number fills book_num, and with autoGenerate Room assigns a new key when a row
 * with key 0 is inserted.
 */
@Entity(tableName = "eng_book")
data class eng_book (
    @SerializedName("book_number") @PrimaryKey(autoGenerate = true) var book_num: Int,
    @SerializedName("title") var title: String,
    @SerializedName("short_title") var short_title: Int,
    @SerializedName("chapter_count") var chapter_count: Int,
)
