/*
 * Reads and writes Book records through BibleRep, which is built from the database's bookDao.
 * BibleBookEvents sends a BibleBookEvent to one of the read methods. It then packs that method's
 * result into a BookListEventReturnType in which only the matching field is set.
 */
package com.velrovan.rsvbible.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.repository.BibleRep

class BibleViewModel( application: Application): AndroidViewModel(application) {

    private val repository: BibleRep
    val bookDao = bibleDatabase.getInstance(application).bookDao()




    init {


        // This works because bookDao is declared above this init block. Property initializers and
        // init blocks run in declaration order, so bookDao is already assigned here.
        repository = BibleRep(bookDao)
    }


    fun InsertBookList(bookList: List<Book>) {
        repository.InsertBookList(bookList)
    }

    fun readAllbylist():List<Book>{
        return repository.readAllbylist()
    }

    fun getBookNum(titles: String): Int {
         return repository.getBookNum(titles)}

    fun clearOldBooks() {
        repository.clearOldBooks()
    }

    fun readAllList(): List<Int>{
        return repository.readAllList()
    }

    /**
     * Hands the four column values to the repository to store as one book.
     */
    fun customInsert(booknum: Int, titles:String,short_title:Int,chaptercount: Int){
        repository.customInsert(booknum,titles,short_title,chaptercount)
    }


    fun getBookname(bookNum: Int): String {
        // A null name from the repository is returned as an empty string, so callers always get a
        // non-null String.
        return repository.getBookName(bookNum) ?: ""
    }

    fun getChapterCount(bookNum: Int): Int {
        return repository.getChapterCount(bookNum)
    }

    /**
     * bookNum defaults to 0 and is read only by the name and chapter-count events. For example,
     * GetChapterCountByBookNumber with bookNum 3 returns BookListEventReturnType(ChapterCount =
     * getChapterCount(3)), with every other field left null.
     */
    fun BibleBookEvents(event: BibleBookEvent, bookNum: Int = 0): BookListEventReturnType {
        return when (event) {
            BibleBookEvent.BookList -> {
                BookListEventReturnType(BookDetailList = readAllbylist())
            }
            BibleBookEvent.BookNumberList -> {
                BookListEventReturnType(BookNumberList = readAllList())
            }
            BibleBookEvent.BookNameByBookNumber -> {
                BookListEventReturnType(BookName = getBookname(bookNum))
            }
            BibleBookEvent.GetChapterCountByBookNumber -> {
                BookListEventReturnType(ChapterCount = getChapterCount(bookNum))
            }
        }
    }


}
