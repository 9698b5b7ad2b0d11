/*
 * Forwards verse reads and writes to verse_dao, one DAO call per method, keeping only the private
 * DAO reference. overAllListOfverse and getverser are suspend functions and must be called from a
 * coroutine. The other methods are plain calls, and getVerseDetails hands back the DAO's Flow for
 * the caller to collect. Every chapter lookup takes the book number first, then the chapter
 * number.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.Entity.roomEntity.verseDetailsCollections
import com.velrovan.rsvbible.dao.verse_dao
import kotlinx.coroutines.flow.Flow

class verse_Rep (private val versedao : verse_dao) {

    fun displayAllverseList() : List<verse> {
        return versedao.displayAllVerse()
    }

    suspend fun overAllListOfverse() : List<verse>{
        return versedao.overAllListOfverse()
    }

    fun  insertNewVersees(verse : List<verse>){
        versedao.insertNewVersees(verse)
    }

    /**
     * Calls readAllBook, a different DAO query from readAllversebylist below, although both take a
     * book and a chapter.
     */
    fun versebybook(booknum : Int, chapternum: Int) : List<verse> {
        return versedao.readAllBook(booknum,chapternum)
    }

    fun  getparticularChaperversecount(book_num: Int, chapter_num: Int) :  List<verse>{
        return versedao.getparticularChaperversecount(book_num,chapter_num)
    }

    fun  readAllversebylist(book_num : Int,chapter_num : Int):  List<verse> {
        return versedao.readAllversebylist(book_num,chapter_num)
    }

    /**
     * Returns a non-null Int count for one book and chapter.
     */
    fun versecount(book_num : Int , chapter_num : Int): Int{
        return versedao.versecount(book_num,chapter_num)
    }
    suspend fun  getverser(book_num : Int , chapter_num: Int , versenum : Int) : String{
        return versedao.getVerse(book_num,chapter_num,versenum)
    }

    fun clearOldverse(){
        versedao.clearOldverse()
    }


    /**
     * The DAO call yields Unit, so returning it gives the caller nothing. RealContent comes first,
     * followed by the book, chapter and verse numbers.
     */
    fun UpdateCorrectVerse(RealContent: String, booknum: Int, chapter_num: Int, versenum: Int){
        return versedao.UpdateCorrectVerse(RealContent,booknum,chapter_num,versenum)
    }

    /**
     * Returns the DAO's Flow directly, so nothing runs here until a collector subscribes.
     */
    fun getVerseDetails(bookNumber: Int, ChapterNumber:Int): Flow<List<verseDetailsCollections>> =versedao.getVerseDetails(bookNumber,ChapterNumber )

}
