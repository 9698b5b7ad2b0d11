/*
 * Invoking it sets utils.adsSize back to 0, so the next Closure2 rotation reads the first
 * comma-separated id.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

class AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure3 (private val mainActivity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        resetAdsSize()
    }

    private fun resetAdsSize() {
        utils.sharedHelper.putInt(mainActivity,utils.adsSize, 0)
    }
}
