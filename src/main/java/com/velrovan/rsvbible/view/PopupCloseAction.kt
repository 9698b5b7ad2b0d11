/*
 * Tells the shared timerViewModel the popup is CLOSE; it does nothing while the model is null.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate

internal object PopupCloseAction : () -> Unit {
    override fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
    }
}
