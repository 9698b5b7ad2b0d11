package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import java.util.concurrent.atomic.AtomicReference

/**
 * Chooses the home-screen book list banner id into addId, cycling through comma-separated ids when
 * multiple banners are enabled.
 */
class AdsControllerCollapsibleBannerAdsMiraclePrayerHomeScreenBookListClosure2(private  val status: BannerAdStaus,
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

            // A saved index outside the split list falls back to the first id.
            addId.set(addItem.getOrElse(adsSize) { addItem[0] })

            // With four ids the sequence of saved indices is 1, 2, 3, then back to 0.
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
