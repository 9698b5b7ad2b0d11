/*
 * Runs the supplied closePopup and then calls manualCheckConditionForAutoIntertial on the shared
 * timerViewModel, passing one lambda that sets popupState to OPEN and one that sets it to CLOSE.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate

class ReadingScreenadCloseAppPopupClosure2x1x1x2x1x1(private val closePopup: () -> Unit) : () -> Unit {
    override fun invoke() {
        closePopup()
        // Safe calls: if timerViewModel is null, only the popup closes.
        timerViewModel?.manualCheckConditionForAutoIntertial(
            { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
            { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
        )
    }
}
