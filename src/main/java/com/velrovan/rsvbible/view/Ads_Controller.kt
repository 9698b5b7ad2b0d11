package com.velrovan.rsvbible.view

import com.google.android.gms.ads.AdView
import com.velrovan.rsvbible.MainActivity

/**
 * Top-level nullable holders: each AdView lives for the whole process once set, and stays null
 * until something assigns it.
 */
var Close_App_Popup_Ads: AdView? = null
var imageQuotesBottomAds: AdView? = null
var NearByChurchBottomAds: AdView? = null
var readingScreenBottomAds: AdView? = null
var adView_CollapsibleBannerAds_CustomShare: AdView? = null
var adView_CollapsibleBannerAds_HomeScreen_BookList: AdView? = null
var adView_CollapsibleBannerAds_levelScreenBottomSheet: AdView? = null
var adView_CollapsibleBannerAds_ShareBottomSheet: AdView? = null
var adView_CollapsibleBannerAds_Video_Player_Screen: AdView? = null
var adView_CollapsibleBannerAds_MiraclePrayer_Main: AdView? = null
var adView_CollapsibleBannerAds_MiraclePrayer_SubClass: AdView? = null
var adView_CollapsibleBannerAds_QuizTopicScreen: AdView? = null
var adView_CollapsibleBannerAds_QuizAttemptScreen: AdView? = null
var adView_CollapsibleBannerAds_QuizReviewScreen: AdView? = null
var adView_CollapsibleBannerAds_My_Libarary: AdView? = null
var adView_CollapsibleBannerAds_DailyVerse: AdView? = null
var adView_CollapsibleBannerAds_Calendar_nextscreen: AdView? = null
var adView_BannerAds_popup: AdView? = null
/**
 * Both arguments are ignored.
 */
fun AdToast(mainActivity: MainActivity, text: String) {
    // Intentionally shows nothing.
}
/**
 * Both catch branches run the same onCatch, so any Exception from onTry is swallowed, not just
 * index errors. Errors that are not Exceptions still propagate. The exception itself is never
 * passed on.
 */
fun IndexOutOfBoundsExceptionHandler(onTry: () -> Unit, onCatch: () -> Unit) {
    try {
        onTry()
    }catch (e: IndexOutOfBoundsException){
        onCatch()
    }catch (e: Exception){
        onCatch()
    }
}
