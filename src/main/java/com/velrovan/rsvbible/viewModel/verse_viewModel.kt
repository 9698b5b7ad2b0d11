/*
 * Gives screens access to verse rows through a verse_Rep built over the verse DAO of the shared
 * bibleDatabase instance. Most methods are plain pass-throughs that run on the caller's thread.
 * The exceptions are overAllListOfverse, which is the suspend variant, the chapter details, which
 * come back as a Flow, and getverse, which wraps its read in runBlocking.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.Entity.roomEntity.verseDetailsCollections
import com.velrovan.rsvbible.dao.verse_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.verse_Rep

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

class verse_viewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Declared before verserep because property initializers run top to bottom and the repository
     * is built from this DAO.
     */
    var bookdaoer : verse_dao = bibleDatabase.getInstance(application).verseDao()
    val verserep : verse_Rep = verse_Rep(bookdaoer)

    /**
     * Runs the same query as getVerseDetails but is held as a function value so it can be passed
     * around; for example, getVerseDetailsList(1, 2) gives the same Flow as getVerseDetails(1, 2).
     */
    val getVerseDetailsList: (book_num: Int, chapter_num: Int) -> Flow<List<verseDetailsCollections>> = { a: Int, b: Int ->
        verserep.getVerseDetails(a, b)
    }

    fun displayAllverseList() : List<verse>{
        return verserep.displayAllverseList()
    }

    suspend fun overAllListOfverse() : List<verse>{
        return verserep.overAllListOfverse()
    }
    fun insertNewVersees(verse : List<verse>){
        verserep.insertNewVersees(verse)
    }
     fun versebybook(booknum:Int, chapternum:Int):List<verse>{
       return verserep.versebybook(booknum,chapternum)
     }

   fun getparticularChaperversecount(book_num:Int, chapter_num:Int) : List<verse>{
       return verserep.getparticularChaperversecount(book_num,chapter_num)
   }
   fun readAllversebylist(book_num:Int,chapter_num:Int) : List<verse>{
       return verserep.readAllversebylist(book_num,chapter_num)
   }
   fun versecount(book_num:Int,chapter_num:Int): Int {
        return verserep.versecount(book_num,chapter_num)
    }
    // Blocks the caller until the verse text is read on the IO dispatcher
    fun getverse(book_num:Int,chapter_num:Int,versenum:Int): String{
        return runBlocking(Dispatchers.IO) {
             // A null verse text is turned into an empty string, so callers cannot tell a missing
             // verse from an empty one.
             verserep.getverser(book_num,chapter_num,versenum) ?: ""
        }
    }

   fun clearOldverse(){
       verserep.clearOldverse()
  }
   fun UpdateCorrectVerse(RealContent:String,booknum:Int,chapter_num:Int,versenum:Int){
       verserep.UpdateCorrectVerse(RealContent,booknum,chapter_num,versenum)
    }

    fun getVerseDetails(book_num:Int,chapter_num:Int) : Flow<List<verseDetailsCollections>>{
        return verserep.getVerseDetails(book_num,chapter_num)
    }
}
