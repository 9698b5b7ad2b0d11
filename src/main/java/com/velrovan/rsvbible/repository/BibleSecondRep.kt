/*
 * Forwards each call to the BiblesDao given at construction. Only getReadAllbook returns LiveData,
 * which observers follow as the table changes. The other reads return plain values and block the
 * caller until the DAO answers.
 */
package com.velrovan.rsvbible.repository

import androidx.lifecycle.LiveData
import com.velrovan.rsvbible.Entity.roomEntity.eng_book
import com.velrovan.rsvbible.dao.BiblesDao

/**
 * Thin pass-through over BiblesDao (table eng_book).
 */
class BibleSecondRep(private val booksDao: BiblesDao) {

    fun getReadAllbook(): LiveData<List<eng_book>> {
        return booksDao.getReadAllbook()
    }

    fun getBookName(bookNum: Int): String {
        return booksDao.getBookName(bookNum)
    }

    fun getBookNum(titles: String): Int {
        return booksDao.getBookNum(titles)
    }

    fun getChapterCount(bookNum: Int): Int {
        return booksDao.getChapterCount(bookNum)
    }

    fun getbookdetails(): List<String> {
        return booksDao.getbookdetails()
    }
}
