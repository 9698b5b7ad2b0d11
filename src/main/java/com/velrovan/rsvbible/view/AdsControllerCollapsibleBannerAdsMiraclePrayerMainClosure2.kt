package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * Places the main miracle-prayer banner id in addId, rotating over comma-separated ids for the
 * multiple-banner mode.
 */
class AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure2(private  val status: BannerAdStaus,
                                                                           private val mainActivity: MainActivity,
                                                                           val adsid : String,
                                                                           val addId : AtomicReference<String?>) : Function0<Unit>  {
    override fun invoke() {
        applyAdId()
    }

    private fun applyAdId() {


        if(status == BannerAdStaus.MutipleBanner){
            // Pick the stored index from the comma-separated ids, then advance it (wrapping to 0)
            val adsSize = utils.sharedHelper.getInt(mainActivity,utils.adsSize)
            val addItem= adsid.split(",")

            // A saved index outside the number of ids falls back to the first id.
            addId.set(addItem.getOrElse(adsSize) { addItem[0] })

            // Example with one id: index 0 has no successor, so 0 is saved again.
            if(addItem.size-1 >= adsSize+1){
                utils.sharedHelper.putInt(mainActivity,utils.adsSize, adsSize+1)
            }else{
                utils.sharedHelper.putInt(mainActivity,utils.adsSize, 0)
            }

        }else{
            // A single-banner id is used whole, even if it contains commas.
            addId.set(adsid)

        }

    }
}
