/*
 * Opens the commentary popup through homeViewModel, then calls holdAdsPopupisOpen on
 * timerViewModel when it is set.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

internal class HomeHomeUIClosure5x1x1x1x1x1x6(
    private val homeViewModel: homeViewmodel
) : () -> Unit {
    override fun invoke() {
        homeViewModel.CommentryPopupEventHandle(PopUpOpenCloseEvent.OPEN)
        timerViewModel?.holdAdsPopupisOpen()
    }
}
