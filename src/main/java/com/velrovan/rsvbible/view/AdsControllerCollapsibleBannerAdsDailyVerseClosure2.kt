package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * Sets addId for the daily-verse banner, either the single id or the next one from a
 * comma-separated list.
 */
class AdsControllerCollapsibleBannerAdsDailyVerseClosure2(private  val status: BannerAdStaus,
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

            // If the saved index is past the end of this list, the first id is used instead.
            addId.set(addItem.getOrElse(adsSize) { addItem[0] })

            // Advances while a next id exists, else wraps; with two ids the saved index alternates
            // 1, 0.
            if(addItem.size-1 >= adsSize+1){
                utils.sharedHelper.putInt(mainActivity,utils.adsSize, adsSize+1)
            }else{
                utils.sharedHelper.putInt(mainActivity,utils.adsSize, 0)
            }

        }else{
            addId.set(adsid)

        }

    }
}
