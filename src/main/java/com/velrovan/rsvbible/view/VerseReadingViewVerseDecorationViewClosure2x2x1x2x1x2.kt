/*
 * Counterpart to the OPEN callback: sets the auto interstitial loader popup to CLOSE, and does
 * nothing when timerViewModel is null.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate

internal object VerseReadingViewVerseDecorationViewClosure2x2x1x2x1x2 : () -> Unit {
    override fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
    }
}
