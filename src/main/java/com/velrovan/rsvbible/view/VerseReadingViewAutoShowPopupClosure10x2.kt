/*
 * Sets the shared timer view model's popup state to CLOSE; nothing happens while that model is
 * null.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate

object VerseReadingViewAutoShowPopupClosure10x2 : (() -> Unit)
{
    override fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
    }
}
