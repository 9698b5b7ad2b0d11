/*
 * Callback that clears sharebottomimages, then asks timerViewModel to run
 * manualCheckConditionForAutoIntertial, setting popupState to OPEN on success or CLOSE on failure.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate
import com.velrovan.rsvbible.view.home.sharebottomimages

object ShareBottomSheetShareBottomSheetClosure2x3x1 : () -> Unit {
    override fun invoke() {
        sharebottomimages.value = false
        // The ?. calls skip the check when timerViewModel is null, but the flag above is still
        // reset.
        timerViewModel?.manualCheckConditionForAutoIntertial(
            onSuccess = { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
            onFailure = { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
        )
    }
}
