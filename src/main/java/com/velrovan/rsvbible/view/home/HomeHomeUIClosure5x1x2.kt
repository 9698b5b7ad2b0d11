/*
 * Only when popUp_state is 0, asks the timer view model to check its auto-interstitial conditions,
 * passing one callback that sets the loader OPEN and one that sets it CLOSE.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

internal object HomeHomeUIClosure5x1x2 : () -> Unit {
    override fun invoke() {
        if (popUp_state.intValue == 0) {
            timerViewModel?.manualCheckConditionForAutoIntertial({
                timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
            }, {
                timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
            })
        }
    }
}
