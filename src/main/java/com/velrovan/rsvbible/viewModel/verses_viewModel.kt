/*
 * Reads verse data from bibleDatabase through one verse_second_Rep built on the verses DAO, either
 * as a list for a chapter or as a single verse's text.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.rsvbible.Entity.roomEntity.eng_verse
import com.velrovan.rsvbible.dao.verses_dao
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.verse_second_Rep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class verses_viewModel(application: Application): AndroidViewModel(application) {
    /**
     * Properties initialise in declaration order, so this DAO must stay above verserep, which
     * takes it in its constructor.
     */
    var bookdaoer:verses_dao=bibleDatabase.getInstance(application).versesDao()
    val verserep:verse_second_Rep=verse_second_Rep(bookdaoer)

    /**
     * Runs the repository query on the caller's thread, with no dispatcher switch, unlike verserd.
     */
    fun versebybook(booknum: Int,chapternum:Int):List<eng_verse>{

        return verserep.versebybook(booknum,chapternum)
    }

    // Blocks the caller until the verses are loaded on the IO dispatcher
    fun verserd(book_num: Int,chapter_num:Int):List<eng_verse>{

       return runBlocking(Dispatchers.IO){verserep.verserrep(book_num,chapter_num)}
    }

    /**
     * Looks up one verse by book, chapter and verse number and returns its text as a String.
     */
    fun getverse(book_num:Int,chapter_num:Int,versenum:Int):String{

      return verserep.getverser(book_num,chapter_num,versenum)
    }
}
