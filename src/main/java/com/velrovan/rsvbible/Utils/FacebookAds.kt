/*
 * Loads and shows ads through the com.facebook.ads SDK and picks each placement id from
 * comma-separated lists kept in sharedHelper. A stored index rotates through each list, so each
 * call uses the next id. The two interstitial functions build the id list and advance the shared
 * intertialAdIndexCounter, then start a load whose listener shows the ad as soon as it arrives and
 * pauses timerViewModel. On dismissal or error they clear loadinDialogAds and reset the timer.
 * FacebookBanner is a composable that picks a banner id, advances utils.adsSize the same way, and
 * hosts an AdView that is destroyed when it leaves composition. The functions share app state only
 * through the MutableState arguments, adchanger, adView_BannerAds_popup and markusReadRefreshStop,
 * which the listeners write back.
 */
package com.velrovan.rsvbible.Utils

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.markusReadRefreshStop
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper

/**
 * Every function sits in the companion, so callers use FacebookAds.FacebookIntertial(...) and
 * never create an instance.
 */
class FacebookAds {
    companion object{
        fun FacebookIntertialToast(mainActivity: MainActivity, loadingEnable:Boolean,
                                   toast: MutableState<Boolean>, loadinDialogAds: MutableState<Boolean>){
            // A null preference is treated as an empty list.
            var isInterstitialAdstd = sharedHelper.getString(mainActivity, utils.mutipleInterstitialAdid) ?: ""

            // With no multiple-id list the combined list holds only the single id, so the index
            // goes back to 0 to stay in range.
            if (isInterstitialAdstd.isEmpty() == true){
                sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter,0)
            }
            var string: String = sharedHelper.getString(mainActivity, utils.interstitialAdid) ?: ""
            // The strings are joined with no separator, so splitting relies on commas already
            // present: "a,b," + "c" gives [a, b, c].
            var ids = isInterstitialAdstd + string
            var interstiId = sharedHelper.getInt(mainActivity,
                utils.intertialAdIndexCounter
            )
            var interstitialAdstd = ""
            // Rotate through the comma-separated ad ids, storing the next index
            try {
                // With ids "a,b,c" and stored index 2 this picks "c". The index becomes 3, which
                // is past the last slot 2, so 0 is stored. An index beyond the list throws here
                // and leaves the id empty.
                interstitialAdstd = ids.split(",").toTypedArray()[interstiId]
                interstiId = interstiId + 1
                if ((ids.split(",").toTypedArray()
                        .size - 1) >= interstiId
                ) {
                    sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter,interstiId)
                } else {
                    sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter,0)
                }
            } catch (e: java.lang.Exception) {
                // When the lookup throws, interstiId was never incremented, so it is still past
                // the end and the counter resets to 0 for the next call.
                if ((ids.split(",").toTypedArray()
                        .size - 1) >= interstiId
                ) {
                    sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter,interstiId)
                } else {
                    sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter,0)
                }
                e.printStackTrace()
            }
            // The id may be empty if the lookup above failed.
            var interstitialAd: InterstitialAd? = InterstitialAd(mainActivity, interstitialAdstd)
            val loadAdConfig=  interstitialAd!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial ad displayed callback
                    Log.e("TAG", "Interstitial ad displayed.")
                    // The loading dialog is hidden once the ad is on screen.
                    loadinDialogAds.value = false

                }

                // After the ad is closed, the saved-in-Gallery text is put in utils.ALERTCONTENT
                // and shown via toast. The popup banner and adchanger are cleared, and the paused
                // timer is restarted.
                override fun onInterstitialDismissed(ad: Ad) {
                    Log.e("TAG", "Interstitial ad dismissed.")
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    toast.value=true
                    adView_BannerAds_popup = null
                    adchanger.value=false
                    loadinDialogAds.value=false
                    timerViewModel?.resetTime()

                }

                // A failed load runs the same cleanup as dismissal, so the caller's toast appears
                // whether or not an ad was seen.
                override fun onError(ad: Ad, adError: AdError) {
                    // Ad error callback
                    Log.e(
                        "TAG",
                        "Interstitial ad failed to load: " + adError.errorMessage + adError.errorCode
                    )
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    toast.value=true
                    adView_BannerAds_popup = null
                    adchanger.value=false
                    loadinDialogAds.value=false
                    timerViewModel?.resetTime()
                }

                // The ad is shown right after it loads. Both branches of loadingEnable do the same
                // thing.
                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!")
                    if (loadingEnable) {
                        loadinDialogAds.value=false
                        interstitialAd!!.show()
                    } else{
                        loadinDialogAds.value=false
                        interstitialAd!!.show()
                    }
                    // The timer stays paused while the ad is shown and restarts through resetTime
                    // on dismissal or error.
                    timerViewModel?.pauseTimer()
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                    Log.d("TAG", "Interstitial ad clicked!")
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                    Log.d("TAG", "Interstitial ad impression logged!")
                }
            }).build()
            // Load the interstitial ad
            interstitialAd!!.loadAd(loadAdConfig)

        }

        /**
         * Uses the same id rotation as FacebookIntertialToast but checks the index before using
         * it. Callers can pass onDimissOrError to continue their flow once the ad is gone.
         */
        fun FacebookIntertial(mainActivity: MainActivity,
                              loadinDialogAds: MutableState<Boolean>,onDimissOrError:(()->Unit)?=null){
            var isInterstitialAdstd = sharedHelper.getString(mainActivity, utils.mutipleInterstitialAdid) ?: ""

            var string: String = sharedHelper.getString(mainActivity, utils.interstitialAdid) ?: ""
            var ids = isInterstitialAdstd + string
            // An empty multiple-id list means only the single id remains, so the counter restarts
            // at 0.
            if (isInterstitialAdstd.isEmpty() == true){
                sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter,0)
            }
            var interstiId = sharedHelper.getInt(mainActivity,
                utils.intertialAdIndexCounter)
            // Restart from the first id once the stored index is past the list
            if ((ids.split(",").toTypedArray()
                    .size - 1) < interstiId
            ) {
                sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter,0)
            }
            val counter = sharedHelper.getInt(mainActivity,
                utils.intertialAdIndexCounter
            )
            // After the clamp the counter is always a valid index, because even an empty string
            // splits into one element. With ids "a,b" and counter 1 this picks "b", and 1+1 = 2
            // exceeds the last index 1, so 0 is stored.
            val interstitialAdstd = ids.split(",").toTypedArray()[counter]
            if ((ids.split(",").toTypedArray()
                    .size - 1) >= (counter + 1)
            ) {
                val counters = counter + 1
                sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter,counters)
            } else {
                sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter,0)
            }

            // An ad object is created for each call and is never reused.
            var interstitialAd: InterstitialAd? = InterstitialAd(mainActivity, interstitialAdstd)
            val loadAdConfig=  interstitialAd!!.buildLoadAdConfig().withAdListener(object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial ad displayed callback
                    loadinDialogAds.value = false
                    Log.e("TAG", "Interstitial ad displayed.")
                }

                override fun onInterstitialDismissed(ad: Ad) {

                    loadinDialogAds.value = false
                    // The callback fires on dismissal and again on error, so callers resume in
                    // both cases.
                    onDimissOrError?.invoke()
                    timerViewModel?.resetTime()
                    Log.e("TAG", "Interstitial ad dismissed.")

                }

                // On error the callback runs before the dialog is cleared.
                override fun onError(ad: Ad, adError: AdError) {
                    // Ad error callback
                    onDimissOrError?.invoke()
                    loadinDialogAds.value = false
                    timerViewModel?.resetTime()
                    Log.e(
                        "TAG",
                        "Interstitial ad failed to load: " + adError.errorMessage + adError.errorCode
                    )

                }

                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!")
                    loadinDialogAds.value = false
                    // The ad is shown inside the load callback, so it appears without any further
                    // call from the caller.
                    interstitialAd!!.show()
                    timerViewModel?.pauseTimer()
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                    Log.d("TAG", "Interstitial ad clicked!")
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                    Log.d("TAG", "Interstitial ad impression logged!")
                }
            }).build()
            // Load the interstitial ad
            interstitialAd!!.loadAd(loadAdConfig)


        }

        /**
         * bannerDisable decides whether a successful load switches adchanger on. Medium rectangles
         * take their ids from preferences, and other sizes take them from adsid.
         */
        @Composable
        fun FacebookBanner(context: Context,bannerDisable:Boolean ,adsize:String,status: BannerAdStaus, adsid :String){
            // Keyed on the three inputs, so an id is chosen and the shared counter advanced only
            // when they change, not on every recomposition.
            val interstitialAdstd = remember(adsize, status, adsid) {
            var interstitialAdstd = ""
            // For medium rectangles the id comes from preference keys and adsid is ignored.
            if (adsize == "MEDIUM_RECTANGLE"){
                if (status== BannerAdStaus.MutipleBanner){
                    val stmSize = sharedHelper.getString(context, "multiple_medium_rectangle_id")
                    if (stmSize != null && stmSize.isEmpty() == false) {
                        var stringId = sharedHelper.getString(context, "multiple_medium_rectangle_id")
                        val indexs = sharedHelper.getInt(context, utils.adsSize)

                        val ids = stringId!!.split(",").toTypedArray()
                        // The adsSize counter is shared with other banner sizes and may exceed
                        // this list. In that case the first id is used.
                        interstitialAdstd =  if(ids.size > indexs)ids[indexs] else ids[0]

                        // With 3 ids and index 1, the next stored index is 2. At index 2 it wraps
                        // to 0.
                        if ((ids.size-1) >= (indexs+1) ){
                            sharedHelper.putInt(context, utils.adsSize,indexs+1)
                        }
                        else{
                            sharedHelper.putInt(context, utils.adsSize,0)
                        }
                    }
                }
                else{
                    val stm = sharedHelper.getString(context, "ad_meadium_rectangle_id")
                    if (stm != null && stm.isEmpty() == false) {
                        // The single medium-rectangle id is read again and converted with toString
                        // after the emptiness check.
                        interstitialAdstd = sharedHelper.getString(context, "ad_meadium_rectangle_id").toString()
                    }
                }
            }
            else{
                if (status== BannerAdStaus.MutipleBanner){
                    // If the stored index is beyond this list the id stays empty, so no banner is
                    // composed, and the counter still resets to 0.
                    val indexs =  sharedHelper.getInt(context, utils.adsSize)
                    val ids = adsid.split(",").toTypedArray()
                    if (ids.size > indexs) {
                        interstitialAdstd = ids[indexs]
                    }

                    if ((ids.size-1) >= (indexs+1)){
                        sharedHelper.putInt(context, utils.adsSize,indexs+1)
                    }
                    else{
                        sharedHelper.putInt(context, utils.adsSize,0)
                    }
                }
                else{
                    // A single banner uses adsid exactly as passed.
                    interstitialAdstd = adsid
                }
            }
                interstitialAdstd
            }

            // An empty id composes nothing, so no AdView is created or loaded.
            if (interstitialAdstd.length > 0) {
                // The size is 250 px tall for medium rectangles, 90 on tablets and 50 otherwise.
                // The view is remembered per id and size, so recomposition keeps the same ad.
                var adView = remember(interstitialAdstd, adsize) { AdView(context, interstitialAdstd, if (adsize ==   "MEDIUM_RECTANGLE" ) AdSize.RECTANGLE_HEIGHT_250  else  if (utils.TabDevice(context)) AdSize.BANNER_HEIGHT_90
                        else AdSize.BANNER_HEIGHT_50 ) }
                // Destroying the ad when it leaves composition, or when the id or size changes,
                // releases it instead of leaving it loaded in the background.
                DisposableEffect(adView) {
                    onDispose { adView.destroy() }
                }

                val adListener: AdListener = object : AdListener {
                    override fun onAdLoaded(ad: Ad) {
                        // Only when bannerDisable is set does a loaded banner set
                        // markusReadRefreshStop to 1 and turn adchanger on.
                        if (bannerDisable){
                            markusReadRefreshStop = 1
                            adchanger.value=true
                        }
                    }

                    override fun onAdClicked(ad: Ad) {

                    }

                    override fun onLoggingImpression(ad: Ad) {
                        // Ad impression
                    }

                    override fun onError(ad: Ad, error: AdError) {
                        // Ad error
                    }
                }

                // The factory runs once per host view, so loading happens there rather than on
                // recomposition. The remembered AdView may still be attached to an earlier parent
                // and is detached first, because a view cannot have two parents.
                AndroidView(
                    modifier = Modifier.fillMaxWidth(),
                    factory = { context1 ->
                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build())
                        if (adView.getParent() != null) {
                            (adView.getParent() as ViewGroup).removeView(adView)
                        }
                        adView

                    })
            }
        }

    }
}
