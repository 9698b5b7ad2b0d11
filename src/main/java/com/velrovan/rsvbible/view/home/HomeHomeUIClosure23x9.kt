/*
 * Callback that asks timerViewModel, when set, to close the AutoIntertial loader popup.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

internal object HomeHomeUIClosure23x9 : () -> Unit {
    override fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
    }
}
