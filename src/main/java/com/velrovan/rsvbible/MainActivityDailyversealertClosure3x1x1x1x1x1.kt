/*
 * Same body as MainActivityDailyversealertClosure2x1: it passes OPEN to timerViewModel's
 * popupState and is skipped while timerViewModel is null.
 */
package com.velrovan.rsvbible

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate

object MainActivityDailyversealertClosure3x1x1x1x1x1 : () -> Unit {
    override fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
    }
}
