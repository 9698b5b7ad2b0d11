/*
 * Forwards each argument unchanged to the BibleDao given at construction and returns the DAO's
 * result as it stands. The book table's rules, such as what getBookNum gives for an unknown title
 * or how customInsert treats an existing row, are the DAO's. getBookName is the only read here
 * typed as nullable.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.dao.BibleDao

/**
 * Thin pass-through over BibleDao (table book).
 */
class BibleRep(private val bookDao: BibleDao) {

    fun InsertBookList(bookList: List<Book>) {
        bookDao.InsertBookList(bookList)
    }

    fun readAllbylist(): List<Book> {
        return bookDao.readAllbylist()
    }

    fun getBookNum(titles: String): Int {
        return bookDao.getBookNum(titles)
    }

    fun clearOldBooks() {
        bookDao.clearOldBooks()
    }

    fun readAllList(): List<Int> {
        return bookDao.readAllList()
    }

    fun customInsert(booknum: Int, titles: String, short_title: Int, chaptercount: Int) {
        bookDao.customInsert(booknum, titles, short_title, chaptercount)
    }

    fun getBookName(bookNum: Int): String? {
        return bookDao.getBookName(bookNum)
    }

    fun getChapterCount(bookNum: Int): Int {
        return bookDao.getChapterCount(bookNum)
    }
}
