/*
 * Asks the shared timer view model, when one exists, to set its popup state to OPEN.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate

object VerseReadingViewAutoShowPopupClosure10x1 : (() -> Unit)
{
    override fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
    }
}
