/*
 * Records the chosen book's index, title and chapter count in shared top-level variables, then
 * sets counter to true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.Book

internal class ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x2x1x1x1x1(private val index: Int, private val readName: List<Book>, private val counter: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        booknumber = index
        booktitle_toalerttop = readName[index].title
        no_of_chapter = readName[index].chapter_count
        // Set last, so the three values are already stored when counter changes.
        counter.value = true
    }
}
