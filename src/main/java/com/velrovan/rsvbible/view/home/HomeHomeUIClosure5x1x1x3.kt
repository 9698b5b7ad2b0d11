/*
 * A no-argument callback that sets the view model's snackbar state to OPEN, then applies the
 * logout screen changes to mainActivity.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity

internal class HomeHomeUIClosure5x1x1x3(
    private val homeViewmodelObj: homeViewmodel,
    private val mainActivity: MainActivity
): Function0<Unit> {
    override fun invoke() {
        homeViewmodelObj.snacBarStateHandle(PopUpOpenCloseEvent.OPEN)
        logouScreenChanges(mainActivity)
    }
}
