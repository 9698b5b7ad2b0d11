/*
 * Manages verse highlight colours through verseColorSaver_dao, addressing each entry by book,
 * chapter and verse numbers. It stores, reads, recolours and removes highlights one verse at a
 * time, and also handles whole lists for bulk inserts, full reads and a full wipe. The
 * single-colour insert, update and delete are suspend functions and need a coroutine or another
 * suspend caller, while the rest are ordinary calls.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.dao.verseColorSaver_dao

class verseColorSaver_Rep(private val versecolorSaver_dao: verseColorSaver_dao) {


    fun getAllHighterList(): List<versecolorSaver> {
        return versecolorSaver_dao.LiveAllverseColor_list()
    }


    suspend fun InsertVerseColor(saver: versecolorSaver) {
        versecolorSaver_dao.insertColors(saver)
    }

    fun insertColorsListOfDatas(versecolorSaver: List<versecolorSaver>) {
        versecolorSaver_dao.insertColorsListOfDatas(versecolorSaver)
    }

    fun getAllDatas(): List<versecolorSaver> {
        return versecolorSaver_dao.getAlldata()
    }

    fun deleteAllHighLight() {
        versecolorSaver_dao.deleteAllHighLight()
    }

    fun afterAddOfflineDatas_HighLight(versecolorSaver: List<versecolorSaver>) {
        versecolorSaver_dao.afterAddOfflineDatas_HighLight(versecolorSaver)
    }

    /**
     * Gives a Boolean presence test for one verse, keyed by the same three numbers that the
     * update, read and delete methods take.
     */
    fun check(booknum: Int, chapternum: Int, versenum: Int): Boolean {
        return versecolorSaver_dao.check(booknum,chapternum,versenum)
    }

  /**
   * Passes the new colour string and a Long timestamp along with the verse key, in that order.
   */
  suspend fun updateColor(booknum: Int, chapternum: Int, versenum: Int, versecolor: String, timestamp:Long) {
        versecolorSaver_dao.updateColor(booknum,chapternum,versenum,versecolor,timestamp)
    }

     /**
      * Returns the result of the dao's getBool, which is typed as a String colour value.
      */
     fun getColor(booknum: Int, chapternum: Int, versenum: Int): String {
        return versecolorSaver_dao.getBool(booknum,chapternum,versenum)
    }
    fun getHighLighDetails( booknum: Int, chapternum: Int, versenum: Int): versecolorSaver {
        return versecolorSaver_dao.getHighLighDetails(booknum,chapternum,versenum)
    }

    suspend fun deleteColor(booknum: Int, chapternum: Int, versenum: Int){
        versecolorSaver_dao.deleteColor(booknum,chapternum,versenum)
    }



}
