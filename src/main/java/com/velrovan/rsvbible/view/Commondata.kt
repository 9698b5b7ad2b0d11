/*
 * Immutable book, chapter and verse numbers, compared by value.
 */
package com.velrovan.rsvbible.view

data class Commondata(val booknum: Int, val Chapternum:Int, val versenum:Int)
