/*
 * Wraps a readingplan_reminder_rep so screens can store, look up, change and delete
 * readingplan_reminder_Entity rows. init asks bibleDatabase.getInstance(application) for the
 * reminder DAO and builds the repository once; each method then forwards its arguments to it and
 * returns its result unchanged. Rows are reached in two ways, by a String planid or by an Int id.
 * getidsfortheplans takes a planid and returns Int values, the kind that deletereadingplandata and
 * updatestatus take.
 */
package com.velrovan.rsvbible.viewModel.readingBibleViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.room_rep.readingbibleRepository.readingplan_reminder_rep

class readingplan_reminder_viewmodel(application: Application) : AndroidViewModel(application) {

    var readingplan_reminder_rep_obj: readingplan_reminder_rep

    init {
        val readingplan_reminder_dao = bibleDatabase.getInstance(application).readingplanreminderdao()
        readingplan_reminder_rep_obj = readingplan_reminder_rep(readingplan_reminder_dao)
    }

    fun getAllreadingplanReminder() : List<readingplan_reminder_Entity> {

        return readingplan_reminder_rep_obj.getAllreadingplan_reminder_datas()
    }

    fun insertreadingplanreminderEntity(readingplanReminderEntity: readingplan_reminder_Entity) {
       readingplan_reminder_rep_obj.insertreadingplanreminderEntity(readingplanReminderEntity)
    }

    /**
     * Forwards to the repository's getplanbuplanid; the non-null return type means callers receive
     * an entity, not null.
     */
    fun getPlansbyplanid(planid: String): readingplan_reminder_Entity {
        return readingplan_reminder_rep_obj.getplanbuplanid(planid)
    }

    fun updatestaus(readingplanReminderEntity: readingplan_reminder_Entity) {
        readingplan_reminder_rep_obj.updatestaus(readingplanReminderEntity)
    }

    fun getidsfortheplans(planid: String): List<Int> {
        return readingplan_reminder_rep_obj.getidsfortheplans(planid)
    }

    fun checkiftheplanidisThere(planid: String): Boolean {
      return readingplan_reminder_rep_obj.checkiftheplanidisThere(planid)
    }

    fun deletereadingplandata(id: Int) {
        readingplan_reminder_rep_obj.deletereadingplandata(id)
    }

    /**
     * Takes status first and id second, unlike updatestaus, which takes a whole entity.
     */
    fun updatestatus(status: Boolean, id: Int) {
        readingplan_reminder_rep_obj.updatestatus(status,id)
    }

    fun getplantime(planid: String): readingplan_reminder_Entity {
        return  readingplan_reminder_rep_obj.getplantime(planid)
    }
}
