/*
 * Wraps alarmTonecategory_dao so callers reach alarm tone categories through one object. Each
 * method makes exactly one DAO call, passes its arguments in the same order and returns the DAO's
 * result unchanged. The only state held is the DAO reference, so nothing here caches, merges or
 * validates rows. Any ordering or threading needs come from the DAO. A list of categories and a
 * single category are inserted through separate calls.
 */
package com.velrovan.rsvbible.repository.alarmScreen

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.rsvbible.dao.alarmScreen_dao.alarmTonecategory_dao

class alarmToneCategoryRep (val alarmtonecategoryDao: alarmTonecategory_dao) {

    fun getAllAlarmToneCategory() : List<alarmTonecategoryEntity>{
        return alarmtonecategoryDao.getAllAlarmToneCategory()
    }

    /**
     * Takes the whole id list in one call rather than one call per id.
     */
    fun getSelectedCategoryIds( selectedCatIds : List<String>) : List<alarmTonecategoryEntity>{
        return alarmtonecategoryDao.getSelectedCategoryIds(selectedCatIds)
    }

    /**
     * The return type is a non-null Long, so callers get a plain number with no separate absent
     * case.
     */
    fun getMaxtimestamp() : Long{
        return alarmtonecategoryDao.getMaxtimestamp()
    }
    /**
     * Arguments are forwarded by position, so they must come in this exact order: description,
     * image, name, id, then the update time.
     */
    fun updatecategory(
        categoryDesc:String,
        categoryImage:String ,
        categoryname:String ,
        categoryid:String ,
        updateat:Long
    ){
        alarmtonecategoryDao.updatecategory(categoryDesc, categoryImage, categoryname, categoryid, updateat)
    }


    fun insertAlarmToneCategory(alarmToneCateoty :  List<alarmTonecategoryEntity>){
        alarmtonecategoryDao.insertAlarmTonecategory(alarmToneCateoty)
    }
    fun Single_insertAlarmTonecategory(alarmToneSong :  alarmTonecategoryEntity){
        alarmtonecategoryDao.Single_insertAlarmTonecategory(alarmToneSong)
    }
    /**
     * Deletes by category id strings, passed as a list in a single call.
     */
    fun deleteSelectedAlarm( deletedAlarmids: List<String>){
        alarmtonecategoryDao.deleteSelectedAlarm(deletedAlarmids)
    }

     /**
      * Null while the table is empty.
      */
     fun getlastfetchedCategoryId() :alarmTonecategoryEntity?{
       return alarmtonecategoryDao.getlastfetchedCategoryId()
     }
     /**
      * Returns a non-null String for the given id, unlike the nullable entity lookup above.
      */
     fun getCategoryNameFromcategoryId( categoryId : String) : String{
       return alarmtonecategoryDao.getCategoryNameFromcategoryId(categoryId)
     }
     fun checkIfTheCategoryIdAvilable(categoryId : String) : Boolean{
       return alarmtonecategoryDao.checkIfTheCategoryIdAvilable(categoryId)
     }

}
