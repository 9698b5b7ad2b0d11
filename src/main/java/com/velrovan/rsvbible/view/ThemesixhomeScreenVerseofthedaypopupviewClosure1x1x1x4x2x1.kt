/*
 * Handles the read click for the verse of the day by logging the chosen book, chapter and verse.
 * Only when buttonHide is true does it copy them into the shared reader state and open the bottom
 * sheet.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.home.chapernum

internal class ThemesixhomeScreenVerseofthedaypopupviewClosure1x1x1x4x2x1(
    private val booknumNew: MutableState<Int>,
    private val chapternumnumNew: MutableState<Int>,
    private val versenumNew: MutableState<Int>,
    private val buttonHide: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        println("onClickReadDetails ${booknumNew.value}  ${chapternumnumNew.value}  ${versenumNew.value}")
        if (buttonHide.value) {
            // stored numbers are 1-based, the reader state is 0-based
            utils.booknum.value = booknumNew.value - 1
            chapernum.value = chapternumnumNew.value - 1

            themesixversenumer = versenumNew.value - 1
            // The sheet flag is set after the numbers, so it opens with them in place; for
            // example, 1, 3, 16 become 0, 2, 15.
            verseofthedaybottomsheet.value = true
        }
    }
}
