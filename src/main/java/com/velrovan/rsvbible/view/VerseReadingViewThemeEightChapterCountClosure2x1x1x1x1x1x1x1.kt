/*
 * Runs as a click handler that closes the chapter count popup through the callback it is given.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate
import com.velrovan.rsvbible.view.home.PopUpOpenCloseEvent
import com.velrovan.rsvbible.view.home.bookListPopup

internal class VerseReadingViewThemeEightChapterCountClosure2x1x1x1x1x1x1x1(
    private val chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The timer check runs only while bookListPopup is not targeted open, and only if
        // timerViewModel is non-null.
        if (!bookListPopup.targetState) {
            timerViewModel?.manualCheckConditionForAutoIntertial(
                { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
                { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) },
            )
        }
        // The popup closes whether or not the timer check ran.
        chapterCountListPopupState.invoke(PopUpOpenCloseEvent.CLOSE)
    }
}
