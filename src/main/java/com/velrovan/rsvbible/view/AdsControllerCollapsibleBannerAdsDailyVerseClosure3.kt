/*
 * Each invoke writes 0 to utils.adsSize, so the next Closure2 rotation starts again at the first
 * id.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

class AdsControllerCollapsibleBannerAdsDailyVerseClosure3(private val mainActivity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        resetAdsSize()
    }

    private fun resetAdsSize() {
        utils.sharedHelper.putInt(mainActivity,utils.adsSize, 0)
    }
}
