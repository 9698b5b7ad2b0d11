package com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table for question pages. With autoGenerate, an id of 0 inserts a new row, while an
 * existing id lets Room update that row; the Long timestamps drive sorting of favorites, read and
 * history lists.
 */
@Entity(tableName = "questionpage")
data class questionpage(

    @PrimaryKey(autoGenerate = true)
    var id: Int,

    var questionId: String,

    var questionName: String,

    var questionImage: String,

    var questionDescription: String,

    var questionShotDescription: String,


    //for checking these status
    var favorite: Boolean,

    var markasread: Boolean,


    //To sort according to the stored favorites or the last read
    var favoriteCreatedat: Long,

    var markasreadCreatedat: Long,


    //To set the create time of the question (packet)
    var questionCreatedat: Long,

    var notificationFilled: Boolean,


    //for history
    var history: Boolean,

    var historyCreatedat: Long,

    var subcatid: String,

    var questionVersion: String
)
