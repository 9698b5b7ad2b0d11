package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * Picks the ad unit id for the calendar next-screen banner into addId, rotating through a
 * comma-separated list when several banners are configured.
 */
class AdsControllerCollapsibleBannerAdsCalendarNextscreenClosure2(private  val status: BannerAdStaus,
                                                                 private val mainActivity: MainActivity,
                                                                 val adsid : String,
                                                                 val addId : AtomicReference<String?>) : Function0<Unit>  {
    override fun invoke() {
        applyAdId()
    }

    private fun applyAdId() {


        if(status == BannerAdStaus.MutipleBanner){
            // Pick the stored index from the comma-separated ids, then advance it (wrapping to 0)
            val addItem= adsid.split(",")
            val adsSize = utils.sharedHelper.getInt(mainActivity,utils.adsSize).let { if (it in addItem.indices) it else 0 }

            // A stored index outside this list (saved by a longer list) starts again from 0.
            addId.set(addItem[adsSize])

            // Example with three ids: index 0 saves 1, index 1 saves 2, index 2 saves 0.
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
