/*
 * Maps a sheet open or closed flag to OPEN or CLOSE events on homeViewModel's modal bottom sheet
 * state.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

internal class HomeHomeUIClosure5x1x1x1x1x1x7(
    private val homeViewModel: homeViewmodel
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        if (isOpen) {
            homeViewModel.modelBottomSheetStateChange(PopUpOpenCloseEvent.OPEN)
            timerViewModel?.holdAdsPopupisOpen()
        } else if (!isOpen) {
            homeViewModel.modelBottomSheetStateChange(PopUpOpenCloseEvent.CLOSE)
        }
    }
}
