/*
 * Forwards bookmark reads, inserts and deletes to Bookmark_rep, which init builds from the
 * database's Bookmarkdao. Single bookmarks are found by book, chapter and verse number. The list
 * methods insert or return many Bookmarks at once.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.Bookmark_rep

class Bookmark_viewModel (application: Application): AndroidViewModel(application) {
    private val repository: Bookmark_rep

    init {
      val bookmarkDAO = bibleDatabase.getInstance(application).Bookmarkdao()
        repository = Bookmark_rep(bookmarkDAO)
    }

    /**
     * This method and getAllData_Listdata call two different repository queries, so their results
     * may differ.
     */
    fun getAllBookList(): List<Bookmarks>
    {
      return  repository.getAllBookList()
    }
    fun getAllData_Listdata(): List<Bookmarks>
    {
        return  repository.getAllData_Listdata()
    }


    /**
     * Removes all bookmarks through a single repository call.
     */
    fun deleteAllBookmarkdatas() {
        repository.deleteAllBookmarkdatas()
    }

    fun InsertBook(bookmarker: Bookmarks) {
        repository.insertBookmark(bookmarker)
    }

    fun insertBookListofData(bookmarker: List<Bookmarks>) {
        repository.insertBookListofData(bookmarker)
    }

    /**
     * Hands the whole list to the repository's afterAddOfflineDatas_bookmark in one call.
     */
    fun afterAddOfflineDatas_bookmark(Bookmarker:List<Bookmarks>) {
        repository.afterAddOfflineDatas_bookmark(Bookmarker)
    }
    /**
     * The result is the repository's getBooker answer for the given book, chapter and verse.
     */
    fun BookmarkChecker(booknum: Int, chapternum: Int, versenum: Int):Boolean{
        return repository.getBooker(booknum,chapternum,versenum)
    }
    fun deleteBookmark( booknum: Int, chapternum:Int,versenum:Int)
    {
        repository.deleteBookmark( booknum, chapternum,versenum)
    }

    /**
     * Declared non-null, so the lookup for this book, chapter and verse must yield a Bookmarks.
     */
    fun getDataBookMarkData(
        booknum: Int,
        chapternum: Int,versenum:Int):Bookmarks {
        return repository.getDataBookMarkData(booknum, chapternum,versenum)

    }

}
