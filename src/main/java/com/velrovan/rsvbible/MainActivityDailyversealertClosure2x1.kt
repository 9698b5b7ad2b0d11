/*
 * A singleton callback that passes OPEN to timerViewModel's popupState; the safe call makes it do
 * nothing while timerViewModel is null.
 */
package com.velrovan.rsvbible

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate

object MainActivityDailyversealertClosure2x1 : () -> Unit {
    override fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
    }
}
