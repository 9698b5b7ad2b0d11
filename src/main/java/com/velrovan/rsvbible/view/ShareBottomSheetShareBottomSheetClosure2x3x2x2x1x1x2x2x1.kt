/*
 * Click handler that runs timerViewModel's manual check, passing callbacks that open and close the
 * loader popup, then clears sharebottomimages.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate
import com.velrovan.rsvbible.view.home.sharebottomimages

internal object ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x1 : () -> Unit {
    override fun invoke() {
        timerViewModel?.manualCheckConditionForAutoIntertial(
            { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
            { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) },
        )
        // This runs even when timerViewModel is null, since the safe call skips only the check.
        sharebottomimages.value = false
    }
}
