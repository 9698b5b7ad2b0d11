/*
 * Runs the interstitial check only while popUp_state holds a non-zero value, passing the popup
 * open and close actions as callbacks.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.popUp_state

internal object InterstitialCheckAction : () -> Unit {
    override fun invoke() {
        if (popUp_state.intValue != 0) {
            // The safe call means nothing happens while the shared timerViewModel is null.
            timerViewModel?.manualCheckConditionForAutoIntertial(
                PopupOpenAction, PopupCloseAction
            )
        }
    }
}
