/*
 * Records the tapped book's list index, title and chapter count in shared top-level values, then
 * sets counter to true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.Book

internal class MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x2x1x1x1x1(
    private val index: Int,
    private val readName: List<Book>,
    private val counter: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        booknumber = index
        booktitle_toalerttop = readName[index].title
        no_of_chapter = readName[index].chapter_count
        // Set last, after the values it signals.
        counter.value = true
    }
}
