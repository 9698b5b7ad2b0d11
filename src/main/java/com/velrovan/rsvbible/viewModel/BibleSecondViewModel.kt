/*
 * Gives access to eng_book data through BibleSecondRep, which is built over the database's books
 * DAO. Other methods forward lookups by book number or title to the repository.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.velrovan.rsvbible.Entity.roomEntity.eng_book
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.BibleSecondRep

class BibleSecondViewModel( application: Application): AndroidViewModel(application) {

    private val repository: BibleSecondRep

    val readAllData: LiveData<List<eng_book>>


    init {

        val dao = bibleDatabase.getInstance(application).booksDao()
        repository = BibleSecondRep(dao)
        // Fetched once when the ViewModel is created. Every observer then shares this one LiveData
        // for the ViewModel's lifetime.
        readAllData = repository.getReadAllbook()
    }

    fun getBookname(bookNum: Int): String {
        return repository.getBookName(bookNum)
    }

    fun getBookNum(titles: String): Int {
        return repository.getBookNum(titles)
    }

    fun getChapterCount(bookNum: Int): Int {
        return repository.getChapterCount(bookNum)
    }

    /**
     * Returns the repository's list of strings unchanged.
     */
    fun getbookdetails(): List<String>{
        return repository.getbookdetails()
    }


}
