package com.velrovan.rsvbible.dao.biblestory_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage

/**
 * Room DAO for the bible story questions and their per-question flags: markasread, favorite and
 * notificationfilled.
 */
@Dao
interface dao_question {
    /**
     * REPLACE overwrites the stored row, so its flags are replaced by whatever the new object
     * carries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_question(question: questionpage)

    /**
     * Returns a list of at most one item. It is empty when the id is unknown.
     */
    @Query("SELECT * FROM questionpage where question_id= :questionId limit 1")
     fun get_question_id(questionId: String?): List<questionpage?>?

    @Query("select exists (select * from questionpage where question_id = :questionId and markasread = 1 )")
    fun getMarkasReadStatus(questionId: String): Boolean

    /**
     * Boolean parameters are stored by Room as 1 or 0, which is why the EXISTS checks compare
     * against 1.
     */
    @Query("Update  questionpage set markasread= :markasread where question_id= :questionId")
    fun update_markasread(markasread:Boolean ,questionId: String)

    @Query("select exists (select * from questionpage where question_id = :questionId and favorite = 1 )")
    fun getFavoriteStatus(questionId: String): Boolean

    @Query("Update  questionpage set favorite = :favorite where question_id = :questionId")
    fun update_favorite(favorite:Boolean ,questionId: String)

    @Query("Update  questionpage set notificationfilled = :notificationfilled where question_id = :id")
    fun notificationupdate(notificationfilled:Boolean ,id: String)

    /**
     * The default true lists only the favourites. Passing false lists the questions that are not
     * favourites.
     */
    @Query("SELECT * FROM questionpage where favorite = :favorite")
    fun selectedfavorite(favorite:Boolean =true):List<questionpage>?

    @Query("SELECT * FROM questionpage where markasread = :markasread")
    fun selectmarkasread(markasread:Boolean =true):List<questionpage>?

    @Update
     fun update(question: questionpage)

    @Query("SELECT * FROM questionpage")
    fun Display():List<questionpage>

    @Query("SELECT * FROM questionpage where category_id= :categoryId")
    fun dispaly_Questionsby_Id(categoryId :String):List<questionpage>

    @Query("select exists (select * from questionpage where question_id = :questionId and favorite = 1 )")
    fun checkfav(questionId: String):Boolean

    /**
     * Returns at most one question whose notificationfilled flag matches the argument, which is
     * true by default.
     */
    @Query("SELECT * FROM questionpage where  notificationfilled= :notificationfilled limit 1 ")
    fun checknotificationupdate(notificationfilled:Boolean=true):List<questionpage>

    /**
     * Updates only the text and the image fields, so the favorite, markasread and
     * notificationfilled flags stay as stored.
     */
    @Query("Update  questionpage set question= :questionname, question_image= :questionImage, question_description= :questionDescription, destription_short  = :questionShotDescription where question_id  = :questionId" )
    fun update_question(questionId:String,questionname:String,questionImage:String,questionDescription:String,questionShotDescription:String)

    /**
     * Up to six questions in random order, always leaving out the given id. With six or fewer
     * other rows, all of them are returned.
     */
    @Query("SELECT * FROM questionpage  where question_id != :id order by random() limit 6")
    fun getrandamid(id:String):List<questionpage>

    @Query("Select exists(Select * from questionpage where category_id = :categoryId)")
    fun categoryIdIsHere(categoryId: String):Boolean
}
