/*
 * Sends PopUpOpenCloseEvent.OPEN to snacBarStateHandle on the home view model, then calls
 * logouScreenChanges with the activity.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity

internal class HomeHomeUIClosure5x4(
    private val homeViewModel: homeViewmodel,
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        homeViewModel.snacBarStateHandle(PopUpOpenCloseEvent.OPEN)
        logouScreenChanges(mainActivity)
    }
}
