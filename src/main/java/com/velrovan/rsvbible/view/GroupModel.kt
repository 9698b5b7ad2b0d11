/*
 * Holds a book number, chapter number, verse text label and title.
 */
package com.velrovan.rsvbible.view

data class GroupModel(
    val Book_Num: Int, val Chapter_No: Int, val Verse_No: String, val Title:String
)
