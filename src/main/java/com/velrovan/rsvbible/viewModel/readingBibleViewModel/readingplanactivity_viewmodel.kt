/*
 * Exposes the planday_activity records of a reading plan through a readingplanday_activity_rep
 * created once in init from readingplanday_activity_dao_obj(). Every method forwards its arguments
 * in the same order to the repository method of the same name and returns that result unchanged.
 * Records are picked by planid alone, by planid plus planday, or by planid, planday and a book,
 * chapter and verse triple.
 */
package com.velrovan.rsvbible.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.room_rep.readingbibleRepository.readingplanday_activity_rep

class readingplanactivity_viewmodel(application: Application) : AndroidViewModel(application) {

    var readingplanactivity_rep_obj: readingplanday_activity_rep

    init {
        val readingplanday_activity_dao = bibleDatabase.getInstance(application).readingplanday_activity_dao_obj()
        readingplanactivity_rep_obj = readingplanday_activity_rep(readingplanday_activity_dao)
    }

    fun getAllactivity() : List<planday_activity> {

        return readingplanactivity_rep_obj.getAllactivity()
    }

    fun insertplanactivitys(plandayActivity: planday_activity) {
        readingplanactivity_rep_obj.insertplanactivitys(plandayActivity)
    }

    fun checkIfthePlanisAlreadyInsert(planid: String): Boolean {
        return readingplanactivity_rep_obj.checkIfthePlanisAlreadyInsert(planid)
    }

    fun getplandayactivity_details(planid: String): List<planday_activity> {
        return  readingplanactivity_rep_obj.getplandayactivity_details(planid)
    }

    fun getParticularPlanactivityandParticularday(planid: String, planday: Int): List<planday_activity> {
        return readingplanactivity_rep_obj.getParticularPlanactivityandParticularday(planid,planday)
    }

    /**
     * booknum, chapternum and versenumber are all Strings, so swapping two of them still compiles;
     * keep their order matched to the repository call.
     */
    fun checkifthePlandayisHere(
        planid: String,
        planday: Int,
        booknum: String,
        chapternum: String,
        versenumber: String
    ): Boolean {
       return readingplanactivity_rep_obj.checkifthePlandayisHere(planid,planday,booknum,chapternum,versenumber)
    }

    /**
     * Only the book, chapter and verse strings are passed on; no planid or planday narrows the
     * call here.
     */
    fun updatedayplan(booknum: String, chapternum: String, versenumber: String) {
        readingplanactivity_rep_obj.updatedayplan(booknum,chapternum,versenumber)
    }

    fun updateplanbyday(plandayActivity: planday_activity) {
       readingplanactivity_rep_obj.updateplanbyday(plandayActivity)
    }

    fun deleteplandetails(planid: String) {
        readingplanactivity_rep_obj.deleteplandetails(planid)
    }

}
