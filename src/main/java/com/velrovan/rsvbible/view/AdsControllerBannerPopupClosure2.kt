/*
 * When invoked, stores the banner ad id in addId: MutipleBanner status rotates through
 * comma-separated ids using a persisted index, and any other status uses adsid whole.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import java.util.concurrent.atomic.AtomicReference

internal class AdsControllerBannerPopupClosure2(
    private val status: BannerAdStaus,
    private val mainActivity: MainActivity,
    private val adsid: String,
    private val addId: AtomicReference<String?>
) : Function0<Unit> {
    override fun invoke() {
        if (status == BannerAdStaus.MutipleBanner) {
            // Picks the banner id at the stored index from the comma-separated list, then advances or wraps the index
            var adsSize = utils.sharedHelper.getInt(mainActivity, utils.adsSize)
            val adlist = adsid.split(",").toTypedArray()

            // A stored index past the end of the list falls back to the first id.
            addId.set(if (adlist.size > adsSize)
                adlist[adsSize]
            else
                adlist[0])
            // Example with ids a,b,c: a stored index of 1 picks b and stores 2, and an index of 2
            // picks c and stores 0.
            if (adlist.size - 1 >= adsSize +1) {
                utils.sharedHelper.putInt(mainActivity, utils.adsSize, ++adsSize)
            } else {
                utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
            }
        } else {
            addId.set(adsid)
        }
    }
}
