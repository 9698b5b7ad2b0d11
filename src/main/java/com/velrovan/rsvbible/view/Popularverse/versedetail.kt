/*
 * Verse record with mutable properties, so reassigning any of them changes its data-class equals
 * and hashCode.
 */
package com.velrovan.rsvbible.view.Popularverse

data class versedetail(var verse: String,
                       var bookname: String,
                       var booknum: Int,
                       var chapternum: Int,
                       var versenum: Int,
                       var img: String)
