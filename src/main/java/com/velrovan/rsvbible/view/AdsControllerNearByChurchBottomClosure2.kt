/*
 * Chooses the ad unit id for the near-by-church bottom banner and publishes it through the
 * caller's AtomicReference. In multiple-banner mode it cycles through a comma-separated list using
 * an index kept in sharedHelper.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import java.util.concurrent.atomic.AtomicReference

class AdsControllerNearByChurchBottomClosure2
    (private val status: BannerAdStaus,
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
            // A stored index beyond the end of the list falls back to the first id.
            addId.set(if (arr_Banner_QuoteNOfDay.size > getAdsSize) arr_Banner_QuoteNOfDay[getAdsSize] else arr_Banner_QuoteNOfDay[0])
            // With ids "a,b,c": index 1 picks "b" and stores 2; index 2 picks "c" and, since 2 >=
            // 3 fails, stores 0.
            if (arr_Banner_QuoteNOfDay.size - 1 >= getAdsSize + 1) {
                utils.sharedHelper.putInt(mainActivity, utils.adsSize, getAdsSize + 1)
            } else {
                utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
            }
        } else {
            // Any other status uses the whole string without splitting it.
            addId.set(adsId)
        }
    }

}
