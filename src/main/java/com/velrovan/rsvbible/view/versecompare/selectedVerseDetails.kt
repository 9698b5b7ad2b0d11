/*
 * Holds one chosen verse with its book, chapter and verse numbers, text, book name and bible name;
 * equality compares all six fields.
 */
package com.velrovan.rsvbible.view.versecompare

data class selectedVerseDetails(val booknum:Int,
                                 val chapternum: Int,
                                 val versenum: Int,
                                 val versecontent: String,
                                 val bookname:String,
                                val biblename:String
    )
