/*
 * Forwards each bookmark operation to the Bookmark_dao given at construction and adds no logic of
 * its own. A single verse is addressed by book, chapter and verse number. getBooker,
 * deleteBookmark and getDataBookMarkData all pass that triple through in the same order.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.dao.Bookmark_dao

/**
 * Thin pass-through over Bookmark_dao (table Bookmarks).
 */
class Bookmark_rep(private val bookmarkDao: Bookmark_dao) {

    fun getAllBookList(): List<Bookmarks> {
        return bookmarkDao.getAllBookList()
    }

    fun getAllData_Listdata(): List<Bookmarks> {
        return bookmarkDao.getAllData_Listdata()
    }

    fun deleteAllBookmarkdatas() {
        bookmarkDao.deleteAllBookmarkdatas()
    }

    /**
     * Calls the DAO's insertBook, whose name differs from this method's.
     */
    fun insertBookmark(bookmarker: Bookmarks) {
        bookmarkDao.insertBook(bookmarker)
    }

    fun insertBookListofData(bookmarker: List<Bookmarks>) {
        bookmarkDao.insertBookListofData(bookmarker)
    }

    fun afterAddOfflineDatas_bookmark(bookmarker: List<Bookmarks>) {
        bookmarkDao.afterAddOfflineDatas_bookmark(bookmarker)
    }

    /**
     * Returns the DAO's Bookmarkchecker answer for this verse triple, under a different name.
     */
    fun getBooker(booknum: Int, chapternum: Int, versenum: Int): Boolean {
        return bookmarkDao.Bookmarkchecker(booknum, chapternum, versenum)
    }

    fun deleteBookmark(booknum: Int, chapternum: Int, versenum: Int) {
        bookmarkDao.deleteBookmark(booknum, chapternum, versenum)
    }

    fun getDataBookMarkData(booknum: Int, chapternum: Int, versenum: Int): Bookmarks {
        return bookmarkDao.getDataBookMarkData(booknum, chapternum, versenum)
    }
}
