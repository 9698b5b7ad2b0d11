/*
 * Forwards every questionpage operation to the dao_question given at construction and keeps no
 * state besides that DAO. The calls fall into three groups: inserts and whole-row updates, updates
 * to single fields keyed by question id (content, favorite, read and notification flags), and
 * queries that return lists or booleans. Nothing is cached, so each read reflects what the DAO
 * returns at that moment.
 */
package com.velrovan.rsvbible.repository.biblestory_rep

import com.velrovan.rsvbible.dao.biblestory_dao.dao_question

class repository_question  (var daoobj : dao_question){

    fun insert(question:  com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage){
        daoobj.insert_question(question)
    }

    fun Display():List< com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage>{
      return daoobj.Display()
    }
    fun categoryIdIsHere(categoryId:String):Boolean{
        return daoobj.categoryIdIsHere(categoryId)
    }
    fun displayquestionbyid(categoryId: String):List< com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage>{
      return  daoobj.dispaly_Questionsby_Id(categoryId)

    }
    fun update (question:  com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage){
        daoobj.update(question)
    }

    /**
     * This returns a list rather than one row for a single questionId, so a caller gets an empty
     * list when nothing matches, not null.
     */
    fun get_questionid(questionId: String):List< com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage>{
        return daoobj.get_question_id(questionId)
    }
    fun getFavoriteStatus(questionId: String): Boolean{
        return daoobj.getFavoriteStatus(questionId)
    }
    fun getMarkasReadStatus(questionId: String): Boolean{
        return daoobj.getMarkasReadStatus(questionId)
    }
    /**
     * Despite the get_ prefix, this writes the five given fields for questionId and returns
     * nothing.
     */
    fun get_update_question(questionId: String, questionName: String, questionImage: String, questionDescription:String, questionShotDescription: String){
        daoobj.update_question(questionId, questionName, questionImage, questionDescription, questionShotDescription)
    }
    /**
     * The flag is passed first and the id second, the reverse of most methods here.
     */
    fun get_favorite_update(favorite: Boolean, questionId: String){
        daoobj.update_favorite(favorite,questionId)
    }
    fun get_markasread_update(markasread: Boolean, questionId: String){
        daoobj.update_markasread(markasread,questionId)
    }
    fun get_random_number(id:String):List< com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage>{
        return daoobj.getrandamid(id)
    }

    /**
     * Sets notificationfilled on the row with this id, and checknotificationfilled below queries
     * rows by a value of that same flag.
     */
    fun notificationupdate(notificationfilled: Boolean, id:String){
        daoobj.notificationupdate(notificationfilled,id)
    }
    fun checknotificationfilled (notificationfilled:Boolean):List<com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage>{
        return daoobj.checknotificationupdate(notificationfilled)
    }
    fun selectfavorite():List< com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage>{
        return daoobj.selectedfavorite()
    }

    fun selectmarkasread():List< com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage>{
        return daoobj.selectmarkasread()
    }

    fun checkfav(questionId: String):Boolean{
        return daoobj.checkfav(questionId)
    }

}
