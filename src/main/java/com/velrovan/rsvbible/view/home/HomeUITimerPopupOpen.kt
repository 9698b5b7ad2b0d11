/*
 * Asks the shared timerViewModel to set its popup state to OPEN. When timerViewModel is null, the
 * call is skipped.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

internal object HomeUITimerPopupOpen : () -> Unit {
    override fun invoke() {
        timerViewModel?.popupState(state = AutoIntertialLoaderstate.OPEN)
    }
}
