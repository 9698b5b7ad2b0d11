/*
 * Asks the shared timerViewModel to set its popup state to CLOSE. When timerViewModel is null, the
 * call is skipped.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

internal object HomeUITimerPopupClose : () -> Unit {
    override fun invoke() {
        timerViewModel?.popupState(state = AutoIntertialLoaderstate.CLOSE)
    }
}
