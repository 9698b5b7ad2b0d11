/*
 * Exposes the verse-of-the-day store to the UI by forwarding each call to a verse_of_the_day_Rep
 * that wraps the DAO from the shared bibleDatabase instance. Only insertdata moves work off the
 * caller's thread: it launches on Dispatchers.IO in viewModelScope and returns the Job, so a
 * caller can join it before reading back what was inserted. All other reads and deletes run
 * synchronously on the calling thread, including the lookups that fetch a book, chapter or verse
 * by timestamp.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.velrovan.rsvbible.Entity.roomEntity.VerseDisplay
import com.velrovan.rsvbible.dao.Verse_of_the_day_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.verse_of_the_day_Rep

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class verse_of_the_day_viewModel(application: Application) : AndroidViewModel(application) {

    var verseofvm : verse_of_the_day_Rep
    var verseoftheday :  Verse_of_the_day_dao


    /**
     * The DAO is fetched first because the repository is constructed from it.
     */
    init {
        verseoftheday = bibleDatabase.getInstance(application).verseofthedaydao()
        verseofvm= verse_of_the_day_Rep(verseoftheday)
    }

    fun insertdata(verseDisplay: VerseDisplay): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            verseofvm.insertData(verseDisplay)
        }
    }
    fun getAllVerse(): List<VerseDisplay> {
        return verseofvm.getAllVerse()
    }


    fun getdata() : List<VerseDisplay>{
        return verseofvm.getdata()
    }
    fun deleteLast(){
        verseofvm.deleteLast()
    }
    fun deleteFirst(){
       verseofvm.deleteFirst()
    }
    fun displayMaxTImeStam() : Long {
        return verseofvm.displayMaxTImeStam()
    }
    fun displayMinTImeStam() : Long {
        return verseofvm.displayMinTImeStam()
    }

    fun checker(booknum:Int, chapternum:Int, versenum:String) : Boolean{
        return verseofvm.checker(booknum,chapternum,versenum)
    }
   fun checkerfornewtestament(booknum:Int, chapternum:Int, versenum:String) : Boolean{
       return verseofvm.checkerfornewtestament(booknum,chapternum,versenum)
   }

    fun booknum(timestamp: Long):Int{
        return verseofvm.booknumer(timestamp)
    }
    fun chapternum(timestamp: Long) : Int{
       return verseofvm.chapternum(timestamp)
   }
   /**
    * Verse numbers are Strings here and in checker, and this lookup may return null.
    */
   fun versenum(timestamp: Long) : String?{
       return verseofvm.versenum(timestamp)
   }

    fun DeleteAlldata(){
        verseofvm.DeleteAlldata()
    }
    fun getLeadTimeStampIsHere(timeStamp:Long) : Boolean = verseofvm.getLeadTimeStampIsHere(timeStamp)
    fun getLastNewDatas(timestamp: Long) : List<VerseDisplay>{
       return verseofvm.getLastNewDatas(timestamp)
   }
}
