/*
 * Chooses the ad unit id for the custom-share banner and stores it in the caller's
 * AtomicReference. With several banners configured, it walks a comma-separated list using an index
 * kept in sharedHelper.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import java.util.concurrent.atomic.AtomicReference

class AdsControllerNormalBannerAdsCustomShareClosure2(
    private val status: BannerAdStaus,
    private val mainActivity: MainActivity,
    private val adsId: String,
    private val addId: AtomicReference<String?>
) : () -> Unit {

    override fun invoke() {
        selectAdId()
    }

    // Rotates through the comma-separated ad unit ids, storing the next index
    private fun selectAdId() {
        if (status == BannerAdStaus.MutipleBanner) {
            val getAdsSize = utils.sharedHelper.getInt(mainActivity, utils.adsSize)
            val arr_Banner_QuoteNOfDay = adsId.split(",").toTypedArray()
            // A stored index past the last id falls back to the first id.
            addId.set(if (arr_Banner_QuoteNOfDay.size > getAdsSize) arr_Banner_QuoteNOfDay[getAdsSize] else arr_Banner_QuoteNOfDay[0])
            // With ids "x,y": index 0 picks "x" and stores 1; index 1 picks "y" and, since 1 >= 2
            // fails, stores 0.
            if (arr_Banner_QuoteNOfDay.size - 1 >= getAdsSize + 1) {
                utils.sharedHelper.putInt(mainActivity, utils.adsSize, getAdsSize + 1)
            } else {
                utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
            }
        } else {
            // Any other status passes adsId through unsplit.
            addId.set(adsId)
        }
    }

}
