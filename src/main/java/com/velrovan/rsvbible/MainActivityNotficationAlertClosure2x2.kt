/*
 * Function object that asks the shared timer view model, if set, to close its popup.
 */
package com.velrovan.rsvbible

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate

object MainActivityNotficationAlertClosure2x2 : () -> Unit {
    override fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
    }
}
