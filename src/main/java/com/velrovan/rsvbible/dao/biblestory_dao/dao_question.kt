/*
 * Room DAO for questionpage rows, the Bible story questions. Most reads and flag writes go by
 * questionId, the subcategory list goes by subcatid, and the notification flag and the random
 * picks go by id. The favorite and read lists come back newest first by their own timestamps.
 */
package com.velrovan.rsvbible.dao.biblestory_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage

@Dao
interface dao_question {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_question(question: questionpage)

    @Query("Select * from questionpage where questionId=:questionId")
     fun get_question_id(questionId: String?): List<questionpage>

    /**
     * The non-null Boolean gives false when no row has this questionId.
     */
    @Query("select markasread from questionpage where questionId = :questionId ")
    fun getMarkasReadStatus(questionId: String): Boolean

    /**
     * Sets only the flag; markasreadCreatedat keeps its old value, and selectmarkasread orders by
     * that value.
     */
    @Query("update questionpage set markasread=:markasread where questionId=:questionId")
    fun update_markasread(markasread:Boolean ,questionId: String)

    @Query("SELECT favorite FROM questionpage WHERE questionId = :questionId")
    fun getFavoriteStatus(questionId: String): Boolean

    @Query("update questionpage set favorite=:favorite where questionId=:questionId")
    fun update_favorite(favorite:Boolean ,questionId: String)

    /**
     * Matches on id, not on questionId as the other flag updates do.
     */
    @Query("update questionpage set notificationFilled=:notificationfilled where id=:id")
    fun notificationupdate(notificationfilled:Boolean ,id: String)

    /**
     * With the default true, favorites come newest first by favoriteCreatedat; passing false lists
     * the rest in the same order.
     */
    @Query("select * from questionpage where favorite=:favorite order by favoriteCreatedat DESC")
    fun selectedfavorite(favorite:Boolean =true):List<questionpage>

    @Query("select * from questionpage where markasread=:markasread order by markasreadCreatedat DESC")
    fun selectmarkasread(markasread:Boolean =true):List<questionpage>

    @Update
     fun update(question: questionpage)

    @Query("SELECT * FROM questionpage")
    fun Display():List<questionpage>

    @Query("SELECT * FROM questionpage WHERE subcatid = :categoryId")
    fun dispaly_Questionsby_Id(categoryId :String):List<questionpage>

    /**
     * Room reads the Boolean from the first column of the first matching row, so no matching row
     * gives false.
     */
    @Query("select * from questionpage where questionId=:questionId")
    fun checkfav(questionId: String):Boolean

    @Query("select * from questionpage where notificationFilled=:notificationfilled")
    fun checknotificationupdate(notificationfilled:Boolean=true):List<questionpage>

    @Query("update questionpage set questionName=:questionname,questionImage=:questionImage,questionDescription=:questionDescription,questionShotDescription=:questionShotDescription where questionId=:questionId")
    fun update_question(questionId:String,questionname:String,questionImage:String,questionDescription:String,questionShotDescription:String)

    /**
     * Returns up to six other questions in random order, skipping the given id; a small table
     * yields fewer.
     */
    @Query("select * from questionpage where id!=:id order by random() limit 6")
    fun getrandamid(id:String):List<questionpage>

    @Query("SELECT * FROM questionpage WHERE subcatid = :categoryId")
    fun categoryIdIsHere(categoryId: String):Boolean
}
