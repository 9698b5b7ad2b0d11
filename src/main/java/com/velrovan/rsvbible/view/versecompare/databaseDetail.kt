/*
 * Groups a database file and its password with a book, chapter and verse position plus bible name
 * and category id.
 */
package com.velrovan.rsvbible.view.versecompare

import java.io.File

data class databaseDetail(val path:File, val password:String, val booknum:Int, val chapternum:Int, val versenum:Int, val biblename:String, val categoryid:String)
