/*
 * Forwards verse-of-the-day storage calls to Verse_of_the_day_dao, held in a field named
 * verseOfTheDayRep, one DAO call per method. Rows are addressed by timestamp: the max and min
 * methods return Long timestamps. booknumer, chapternum and versenum each take one timestamp and
 * return one part of a reference. Verse numbers are Strings here, unlike the Int verse numbers in
 * verse_Rep.
 */
package com.velrovan.rsvbible.repository

import com.velrovan.rsvbible.Entity.roomEntity.VerseDisplay
import com.velrovan.rsvbible.dao.Verse_of_the_day_dao

class verse_of_the_day_Rep (private val verseOfTheDayRep: Verse_of_the_day_dao) {


    fun insertData(verseDisplay: VerseDisplay){
        verseOfTheDayRep.insertData(verseDisplay)
    }
    fun getAllVerse() : List<VerseDisplay>{
      return   verseOfTheDayRep.getAllVerse()
    }

    /**
     * Calls the DAO's getAlldata, a separate query from getAllVerse above.
     */
    fun getdata() : List<VerseDisplay>{
        return verseOfTheDayRep.getAlldata()
    }

    fun deleteLast(){
        verseOfTheDayRep.deleteLast()
    }
    fun deleteFirst(){
        verseOfTheDayRep.deleteFirst()
    }
    fun displayMaxTImeStam() : Long{
        return verseOfTheDayRep.displayMaxTImeStam()
    }

    fun displayMinTImeStam() :Long{
        return verseOfTheDayRep.displayMinTImeStam()
    }

    fun checker(booknum : Int, chapternum : Int, versenum : String): Boolean{
        return verseOfTheDayRep.checker(booknum,chapternum,versenum)
    }
    /**
     * Takes the same arguments as checker but forwards to a separate DAO query.
     */
    fun checkerfornewtestament(booknum : Int, chapternum : Int, versenum : String): Boolean{
        return verseOfTheDayRep.checkerfornewtestament(booknum,chapternum,versenum)
    }

    /**
     * Named booknumer here but calls the DAO's booknum.
     */
    fun booknumer(timestamp : Long) : Int{
        return verseOfTheDayRep.booknum(timestamp)
    }

    fun chapternum(timestamp: Long) : Int{
        return verseOfTheDayRep.chapternum(timestamp)
    }

    fun versenum(timestamp:Long) : String{
        return verseOfTheDayRep.versenum(timestamp)
    }

    /**
     * Removes everything through one DAO call, unlike deleteFirst and deleteLast, which each make
     * their own single-row call.
     */
    fun DeleteAlldata(){
        verseOfTheDayRep.DeleteAlldata()
    }

    fun getLeadTimeStampIsHere(timeStamp: Long): Boolean{
        return verseOfTheDayRep.getLeadTimeStampIsHere(timeStamp)
    }
    fun getLastNewDatas(timestamp: Long): List<VerseDisplay>{
        return verseOfTheDayRep.getLastNewDatas(timestamp)
    }

}
