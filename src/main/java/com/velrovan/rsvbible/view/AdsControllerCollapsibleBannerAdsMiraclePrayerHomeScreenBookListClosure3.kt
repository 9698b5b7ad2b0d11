/*
 * Calling it resets utils.adsSize to 0, the index the Closure2 rotations use, so the first id is
 * chosen next.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

class AdsControllerCollapsibleBannerAdsMiraclePrayerHomeScreenBookListClosure3(private val mainActivity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        resetAdsSize()
    }

    private fun resetAdsSize() {
        utils.sharedHelper.putInt(mainActivity,utils.adsSize, 0)
    }
}
