/*
 * Exposes local festival storage to the UI through a repository built over the festival DAO of the
 * shared bibleDatabase instance. Every method forwards straight to the repository with no
 * coroutine scope. Writes and queries therefore run on whichever thread calls them.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.local_festival_storage_rep

class local_festival_srotage_viewmodel(application: Application):AndroidViewModel(application) {

    var repository: local_festival_storage_rep

    init {
        val festivaldao = bibleDatabase.getInstance(application).localfestivaldao()
        repository = local_festival_storage_rep(festivaldao)
    }

    /**
     * Forwards to the repository's insetrdata. insertdatafestival_List below is a separate
     * repository entry point for the same list type.
     */
    fun insertdata( festivalstore:List<newFestivalStorageClass>) {
        repository.insetrdata(festivalstore)
    }

    fun insertdatafestival_List( festivalstore:List<newFestivalStorageClass>) {
        repository.insertdatafestival_List(festivalstore)
    }

    fun updateFestivalData( newFestivalupdateddatas: newFestivalStorageClass) {
        repository.updateFestivalData(newFestivalupdateddatas)
    }

    fun getIdFormtheCalendarId(calendarId: String) : newFestivalStorageClass {
        return repository.getIdFormtheCalendarId(calendarId)
    }

    /**
     * Year and type are passed as strings and checked by the repository, which returns the Boolean
     * unchanged.
     */
    fun isavaiable( year : String, type : String): Boolean {
        return repository.isavaiable(year, type)
    }


    /**
     * Takes the festival date as a Long, unlike checkisthere, which takes date parts as separate
     * strings.
     */
    fun isavaiableFestivalDate(fdate : Long): Boolean {
        return repository.isavaiableFestivalDate(fdate)
    }

    fun checkisthere(date :String ,month : String, year :String) :Boolean{
        return repository.checkisthere(date,month, year)
    }

    /**
     * Takes the same year and type arguments as isavaiable but returns the matching rows instead
     * of a Boolean.
     */
    fun samplewuery( year: String,type : String): List<newFestivalStorageClass> {
        return repository.samplewuery(year, type)
    }

    fun getAllfestivaldatas(): List<newFestivalStorageClass> {
        return repository.getAllfestivaldatas()
    }

}
