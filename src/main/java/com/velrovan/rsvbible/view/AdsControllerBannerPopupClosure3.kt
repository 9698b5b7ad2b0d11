/*
 * Resets the persisted rotation index to 0, so AdsControllerBannerPopupClosure2 next picks the
 * first id.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

internal class AdsControllerBannerPopupClosure3(private val mainActivity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
    }


}
