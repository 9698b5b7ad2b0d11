/*
 * Asks the shared timer view model, if it exists, to set its popup state to OPEN.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate

object VerseReadingViewAutoShowPopupClosure12 : (() -> Unit)
{
    override fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
    }
}
