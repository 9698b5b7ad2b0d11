/*
 * Invoking it stores 0 under utils.adsSize, the index the Closure2 rotations read, so their next
 * pick is the first id.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

class AdsControllerCollapsibleBannerAdsCalendarNextscreenClosure3(private val mainActivity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        resetAdsSize()
    }

    private fun resetAdsSize() {

        utils.sharedHelper.putInt(mainActivity,utils.adsSize, 0)
    }
}
