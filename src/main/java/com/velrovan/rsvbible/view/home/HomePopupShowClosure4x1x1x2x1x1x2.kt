/*
 * When invoked, reports the popup as CLOSE to timerViewModel, and does nothing if it is null.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

internal object HomePopupShowClosure4x1x1x2x1x1x2 : () -> Unit {
    override fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
    }
}
