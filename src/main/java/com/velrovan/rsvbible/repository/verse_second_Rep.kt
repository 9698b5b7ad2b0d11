/*
 * Reads eng_verse rows through verses_dao, one DAO call per method. verserrep is a suspend
 * function and needs a coroutine, while versebybook and getverser are plain calls.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.eng_verse
import com.velrovan.rsvbible.dao.verses_dao

class verse_second_Rep (private val versedao : verses_dao) {

    /**
     * Calls readAllBook, while verserrep below calls readAllverse with the same book and chapter.
     */
    fun versebybook(booknum : Int, chapternum: Int) : List<eng_verse>{
        return versedao.readAllBook(booknum,chapternum)
    }

    suspend fun verserrep(book_num : Int, chapter_num: Int) : List<eng_verse>{
        return versedao.readAllverse(book_num,chapter_num)
    }

    fun  getverser(book_num : Int , chapter_num: Int , versenum : Int) : String{
        return versedao.getVerse(book_num,chapter_num,versenum)
    }

}
