/*
 * No-argument callback that passes OPEN to snacBarStateHandle, then runs logouScreenChanges on the
 * captured activity, in that order.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity

internal class HomeHomeUIClosure5x1x8(
    private val homeViewmodelObj: homeViewmodel,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        homeViewmodelObj.snacBarStateHandle(PopUpOpenCloseEvent.OPEN)
        logouScreenChanges(mainActivity)
    }
}
