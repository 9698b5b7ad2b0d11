/*
 * Gives the alarm-tone category screens access to stored categories by forwarding every call to a
 * repository built over the category DAO of the shared bibleDatabase instance. Each method is a
 * plain synchronous pass-through with no caching, LiveData or coroutine of its own, so the caller
 * picks the thread and sees whatever the repository returns or throws. The repository exists as
 * soon as construction finishes, so any method may be called on a fresh instance.
 */
package com.velrovan.rsvbible.viewModel.alarmScreenviewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.alarmScreen.alarmToneCategoryRep

class alarmTonecategoryViewmodel(application: Application):
AndroidViewModel(application) {

    /**
     * Assigned once in init and declared var, so any code that reassigns it redirects every later
     * call made through this view model.
     */
    var alarmTonecateoryRepobj:alarmToneCategoryRep
    init {
        val tonecategory_dao= bibleDatabase.getInstance(application).alarmTonecategory_Dao()
        alarmTonecateoryRepobj= alarmToneCategoryRep(tonecategory_dao)
    }
    fun getAllAlarmToneCategory():List<alarmTonecategoryEntity>{
        return alarmTonecateoryRepobj.getAllAlarmToneCategory()
    }
    fun getSelectedCategoryIds(selectedCatIds:List<String>):List<alarmTonecategoryEntity>{
        return alarmTonecateoryRepobj.getSelectedCategoryIds(selectedCatIds)
    }
    fun getMaxtimestamp():Long{
        return alarmTonecateoryRepobj.getMaxtimestamp()
    }
    /**
     * Arguments go on in the order the repository takes them: description, image, name, id, then
     * update time; swapping two of the String ones still compiles but would store values in the
     * wrong fields.
     */
    fun updatecategory(
        categoryDesc:String,
        categoryImage:String,
        categoryname:String,
        categoryid:String,
        updateat:Long
    ){
        alarmTonecateoryRepobj.updatecategory(categoryDesc,categoryImage,categoryname,categoryid,updateat)
    }
    fun insertAlarmToneCategory(alarmToneCateoty:List<alarmTonecategoryEntity>){
        alarmTonecateoryRepobj.insertAlarmToneCategory(alarmToneCateoty)
    }
    fun Single_insertAlarmTonecategory(alarmToneSong:alarmTonecategoryEntity){
        alarmTonecateoryRepobj.Single_insertAlarmTonecategory(alarmToneSong)
    }
    fun deleteSelectedAlarm(deletedAlarmids:List<String>){
        alarmTonecateoryRepobj.deleteSelectedAlarm(deletedAlarmids)
    }
    fun getlastfetchedCategoryId():alarmTonecategoryEntity?{
        return alarmTonecateoryRepobj.getlastfetchedCategoryId()
    }
    fun getCategoryNameFromcategoryId(categoryId:String):String{
        return alarmTonecateoryRepobj.getCategoryNameFromcategoryId(categoryId)
    }
    fun checkIfTheCategoryIdAvilable(categoryId: String):Boolean{
        return alarmTonecateoryRepobj.checkIfTheCategoryIdAvilable(categoryId)
    }
}
