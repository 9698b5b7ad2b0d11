/*
 * Resets the shared banner rotation index to zero, so the next id selection starts from the first
 * id.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

class AdsControllerNormalBannerAdsShareBottomSheetClosure3(private val mainActivity: MainActivity) : () -> Unit {

    override fun invoke() {
        resetAdsSize()
    }

    private fun resetAdsSize() {
        utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
    }
}
