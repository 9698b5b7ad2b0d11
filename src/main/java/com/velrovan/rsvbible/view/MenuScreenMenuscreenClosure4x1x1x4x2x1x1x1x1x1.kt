/*
 * Records the chosen book in shared variables and then opens the chapter-count popup.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.home.readName

internal class MenuScreenMenuscreenClosure4x1x1x4x2x1x1x1x1x1(private val index: Int,private val commonpopupvariable: MutableState<String>) : () -> Unit {
    override fun invoke() {
        booknumber = index
        booktitle_toalerttop = readName[index].title
        no_of_chapter = readName[index].chapter_count
        // This is assigned last, so the book number, title and chapter count are already set when
        // the popup state changes.
        commonpopupvariable.value = utils.theme_two_numberofchapterCount_popup
    }
}
