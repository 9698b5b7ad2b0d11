/*
 * Forwards church-law records to church_laws_dao. Records are keyed by a string id, and
 * getPrimaryid maps that to an Int p_id. Updates and favourite flags then go through that p_id, so
 * callers look it up first.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity
import com.velrovan.rsvbible.dao.church_laws_dao

class church_law_DBRep(val churchLawDao: church_laws_dao) {

    fun insertChurchLaws(bookList: church_law_entity){
        churchLawDao.InsertChurchLaws(bookList)
    }

    fun getChurchLaws(): List<church_law_entity>{
        return churchLawDao.getChurchLaws()
    }

    fun deleteChurchLaws(id:String){
        churchLawDao.deleteChurchLaws(id)
    }

    /**
     * Converts the string id to the Int p_id that the update and favourite methods need.
     */
    fun getPrimaryid(id:String): Int{
        return churchLawDao.getPrimaryid(id)
    }

    /**
     * Sends the name, both image values and the description in one DAO call for the record with
     * this p_id.
     */
    fun updateChurchLaws(p_id:Int,law_name:String,law_thumb_image:String,law_description:String,law_detail_image:String){
        return churchLawDao.updateChurchLaws(p_id, law_name, law_thumb_image, law_description, law_detail_image)
    }

    /**
     * Stores the favourite flag on the record with this p_id. The read back goes through
     * get_favourite_ChurchLaws with the same p_id.
     */
    fun update_favourite_ChurchLaws(p_id: Int, flag:Boolean){
        return churchLawDao.update_favourite_ChurchLaws(p_id,flag)
    }

    fun get_favourite_ChurchLaws(p_id: Int):Boolean{
        return churchLawDao.get_favourite_ChurchLaws(p_id)
    }

    fun getFavouriteChurchLaws(): List<church_law_entity>{
        return churchLawDao.getFavouriteChurchLaws()
    }

}
