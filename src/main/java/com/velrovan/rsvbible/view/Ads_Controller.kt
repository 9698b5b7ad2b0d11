/*
 * Shows Google Mobile Ads banners inside Compose screens, with each screen keeping one AdView in a
 * nullable holder so the view is built once and reused on later compositions. Every public
 * composable hands Banner its holder, a listener maker, an id-pick closure, a reset closure and a
 * view factory. Banner reads the subscription flag and the stored ads type, builds the AdView
 * through newBanner only while the holder is empty, then shows it with AndroidView. Where the
 * factory is reload, each new AndroidView starts a fresh ad request on the stored view.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.FacebookAds
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KMutableProperty0

/**
 * These top-level holders live as long as the process, so a banner made on one visit to a screen
 * is shown again on the next instead of being rebuilt.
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
fun AdToast(mainActivity: MainActivity, text: String) {
    // Intentionally shows nothing.
}
/**
 * Any Exception, not only IndexOutOfBoundsException, ends in onCatch. Throwables that are not
 * Exceptions, such as Errors, still propagate to the caller.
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

/**
 * The banners of the screens: each keeps its AdView in its holder above, made once with the unit id that its
 * pick closure chooses, and shown through its factory closure, which starts a new load each time.
 * Facebook's banner stands in when the server's ads type is "2"; subscribers see none.
 */
internal class ads_Controller {

    /**
     * Returns null, so that no banner is shown, when the subscription flag is set or the stored id
     * string is missing or empty. MutipleBanner reads the mutipleBannerId key, and every other
     * status reads bannerAdid.
     */
    private fun bannerIds(mainActivity: MainActivity, status: BannerAdStaus): String? {
        if (utils.sharedHelper.getBoolean(mainActivity, utils.subscriptionEnable)) return null
        val ids = utils.sharedHelper.getString(mainActivity, if (status == BannerAdStaus.MutipleBanner) utils.mutipleBannerId else utils.bannerAdid)
        return if (ids.isNullOrEmpty()) null else ids
    }

    /**
     * The pick closure receives the stored id string and the empty addId slot, and the () -> Unit
     * it returns is what runs inside the handler. If that run throws, reset runs instead, and if
     * addId is still null afterwards, no AdView is created. The banner size comes from
     * mainActivity.getAdSize().
     */
    private fun newBanner(
        mainActivity: MainActivity, status: BannerAdStaus, ids: String, listener: AdListener,
        pick: (BannerAdStaus, MainActivity, String, AtomicReference<String?>) -> () -> Unit, reset: () -> Unit
    ): AdView? {
        val addId = AtomicReference<String?>(null)
        IndexOutOfBoundsExceptionHandler(pick(status, mainActivity, ids, addId), reset)
        val id = addId.get() ?: return null
        return AdView(mainActivity).apply { setAdSize(mainActivity.getAdSize()); adUnitId = id; adListener = listener }
    }

    /**
     * The checks run in a fixed order: the subscription or id check, then ads type "2", which
     * hands over to FacebookAds.FacebookBanner, then ads type "1", which is the only value that
     * reaches the AdView path. Any other type value shows nothing.
     */
    @Composable
    private fun Banner(
        mainActivity: MainActivity, status: BannerAdStaus, holder: KMutableProperty0<AdView?>, listener: () -> AdListener,
        pick: (BannerAdStaus, MainActivity, String, AtomicReference<String?>) -> () -> Unit, reset: () -> Unit,
        factory: (Context) -> AdView, modifier: Modifier = Modifier, bannerDisable: Boolean = false
    ) {
        val ids = bannerIds(mainActivity, status) ?: return
        if (utils.sharedHelper.getString(mainActivity, utils.adsType) == "2") {
            FacebookAds.FacebookBanner(mainActivity, bannerDisable, "BANNER", status, ids)
            return
        }
        if (utils.sharedHelper.getString(mainActivity, utils.adsType) != "1") return
        // The `?: return` leaves Banner itself before AndroidView runs, so a failed pick shows
        // nothing. The holder then stays null, and creation is tried again on the next
        // composition. listener() is only evaluated when a new view is built.
        if (holder.get() == null) holder.set(newBanner(mainActivity, status, ids, listener(), pick, reset) ?: return)
        AndroidView(factory = factory, modifier = modifier.fillMaxWidth())
    }

    /**
     * The !! relies on Banner having filled the holder before AndroidView calls this factory. An
     * Android View can have only one parent, so the view is detached from the container of an
     * earlier AndroidView before it is returned and attached again.
     */
    private fun reload(holder: KMutableProperty0<AdView?>): (Context) -> AdView = {
        holder.get()!!.apply {
            loadAd(AdRequest.Builder().build())
            if (parent != null) (parent as ViewGroup).removeView(this)
        }
    }

    /**
     * bannerDisable = true only reaches the FacebookBanner path, since the AdView path never reads
     * it.
     */
    @Composable
    fun BannerAdView_popup(mainActivity: MainActivity, status: BannerAdStaus) =
        Banner(mainActivity, status, ::adView_BannerAds_popup, { AdsControllerBannerPopupClosure(mainActivity) },
            ::AdsControllerBannerPopupClosure2, AdsControllerBannerPopupClosure3(mainActivity), AdsControllerBannerPopupClosure4, bannerDisable = true)

    /**
     * Unlike the popup banner, which shares the same pick and reset closures, this one uses reload
     * as its factory and builds a listener that receives the caller's adLoaded state.
     */
    @Composable
    fun CloseApp_Popup_Ads_View(mainActivity: MainActivity, status: BannerAdStaus, adLoaded: MutableState<Boolean>) =
        Banner(mainActivity, status, ::Close_App_Popup_Ads, { AdsControllerCloseAppPopupAdsClosure(mainActivity, adLoaded) },
            ::AdsControllerBannerPopupClosure2, AdsControllerBannerPopupClosure3(mainActivity), reload(::Close_App_Popup_Ads))

    @Composable
    fun CollapsibleBannerAdView_Calendar_nextscreen(mainActivity: MainActivity, status: BannerAdStaus) =
        Banner(mainActivity, status, ::adView_CollapsibleBannerAds_Calendar_nextscreen, { AdsControllerCollapsibleBannerAdsCalendarNextscreenClosure(mainActivity) },
            ::AdsControllerCollapsibleBannerAdsCalendarNextscreenClosure2, AdsControllerCollapsibleBannerAdsCalendarNextscreenClosure3(mainActivity),
            AdsControllerCollapsibleBannerAdsCalendarNextscreenClosure4)

    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_HomeScreen_BookList(mainActivity: MainActivity, status: BannerAdStaus) =
        Banner(mainActivity, status, ::adView_CollapsibleBannerAds_HomeScreen_BookList, { AdsControllerCollapsibleBannerAdsMiraclePrayerHomeScreenBookListClosure(mainActivity) },
            ::AdsControllerCollapsibleBannerAdsMiraclePrayerHomeScreenBookListClosure2, AdsControllerCollapsibleBannerAdsMiraclePrayerHomeScreenBookListClosure3(mainActivity),
            AdsControllerCollapsibleBannerAdsMiraclePrayerHomeScreenBookListClosure4)

    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_Main(mainActivity: MainActivity, status: BannerAdStaus) =
        Banner(mainActivity, status, ::adView_CollapsibleBannerAds_MiraclePrayer_Main, { AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure(mainActivity) },
            ::AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure2, AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure3(mainActivity),
            reload(::adView_CollapsibleBannerAds_MiraclePrayer_Main))

    /**
     * This composable reuses the MiraclePrayer_Main closures but has its own holder, so it keeps a
     * separate AdView. The same holds for My_Libarary and Video_Player_Screen below.
     */
    @Composable
    fun CollapsibleBannerAdView_MiraclePrayer_SubClass(mainActivity: MainActivity, status: BannerAdStaus) =
        Banner(mainActivity, status, ::adView_CollapsibleBannerAds_MiraclePrayer_SubClass, { AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure(mainActivity) },
            ::AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure2, AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure3(mainActivity),
            reload(::adView_CollapsibleBannerAds_MiraclePrayer_SubClass))

    @Composable
    fun CollapsibleBannerAdView_My_Libarary(mainActivity: MainActivity, status: BannerAdStaus) =
        Banner(mainActivity, status, ::adView_CollapsibleBannerAds_My_Libarary, { AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure(mainActivity) },
            ::AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure2, AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure3(mainActivity),
            reload(::adView_CollapsibleBannerAds_My_Libarary))

    @Composable
    fun CollapsibleBannerAdView_Video_Player_Screen(mainActivity: MainActivity, status: BannerAdStaus) =
        Banner(mainActivity, status, ::adView_CollapsibleBannerAds_Video_Player_Screen, { AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure(mainActivity) },
            ::AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure2, AdsControllerCollapsibleBannerAdsMiraclePrayerMainClosure3(mainActivity),
            reload(::adView_CollapsibleBannerAds_Video_Player_Screen))

    @Composable
    fun NearByChurchBottom_View(mainActivity: MainActivity, status: BannerAdStaus, modifier: Modifier) =
        Banner(mainActivity, status, ::NearByChurchBottomAds, { AdsControllerNearByChurchBottomClosure(mainActivity) },
            ::AdsControllerNearByChurchBottomClosure2, AdsControllerNearByChurchBottomClosure3(mainActivity), AdsControllerNearByChurchBottomClosure4, modifier)

    /**
     * The view is stored in the holder named for the collapsible share sheet banner.
     */
    @Composable
    fun NormalBannerAdView_ShareBottomSheet(mainActivity: MainActivity, status: BannerAdStaus) =
        Banner(mainActivity, status, ::adView_CollapsibleBannerAds_ShareBottomSheet, { AdsControllerNormalBannerAdsShareBottomSheetClosure(mainActivity) },
            ::AdsControllerNormalBannerAdsShareBottomSheetClosure2, AdsControllerNormalBannerAdsShareBottomSheetClosure3(mainActivity),
            AdsControllerNormalBannerAdsShareBottomSheetClosure4)

    /**
     * A holder scoped to one call site, not a top-level variable, so that each BannerAdView gets
     * its own view through holder::adView.
     */
    private class Holder { var adView: AdView? = null }

    /** A plain banner of its own for each screen that shows one (view.home.BannerAdView). */
    @Composable
    fun BannerAdView(mainActivity: MainActivity, status: BannerAdStaus) {
        // remember keeps the view across recompositions of this call site, but it is lost once the
        // composable leaves composition, and a new one is built on return.
        val holder = remember { Holder() }
        Banner(mainActivity, status, holder::adView, { object : AdListener() {} },
            ::AdsControllerBannerPopupClosure2, AdsControllerBannerPopupClosure3(mainActivity), reload(holder::adView))
    }

    /** onIdle runs while the banner is being made, onLoad and onLoadFailed when its load ends. */
    @Composable
    fun ReadingScreenBottom_View(mainActivity: MainActivity, status: BannerAdStaus, onLoad: () -> Unit, onIdle: () -> Unit, onLoadFailed: () -> Unit) {
        // On a first composition the holder is null, so onIdle runs and the listener is attached
        // later when Banner builds the view. On later compositions the existing view has its
        // listener replaced, so it reports to the current onLoad and onLoadFailed callbacks
        // instead of ones captured earlier.
        if (readingScreenBottomAds == null) onIdle()
        readingScreenBottomAds?.adListener = AdsControllerReadingScreenBottomClosure(onLoadFailed, onLoad, mainActivity)
        Banner(mainActivity, status, ::readingScreenBottomAds, { AdsControllerReadingScreenBottomClosure(onLoadFailed, onLoad, mainActivity) },
            ::AdsControllerReadingScreenBottomClosure2, AdsControllerReadingScreenBottomClosure3(mainActivity), AdsControllerReadingScreenBottomClosure4)
    }
}
