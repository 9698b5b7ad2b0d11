/*
 * Passes CLOSE to the shared timer view model's popupState, doing nothing when that model is null.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

internal object HomeHomeUIClosure7x2 : () -> Unit {
    override operator fun invoke() {
        timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
    }
}
