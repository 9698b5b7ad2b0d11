/*
 * Connects app startup and process lifecycle events to app open ads and a shared timer. onCreate
 * starts the Mobile Ads SDK, registers this object for activity and process lifecycle callbacks,
 * builds the AppOpenAdManager and starts Koin. Activity starts record the current activity unless
 * an ad is showing. Process start tries to show an open ad there, pause saves the timer's loader
 * state and pauses the timer, and resume runs a subscription check and may resume the timer.
 * AppOpenAdManager loads an ad when stored preferences allow it and shows it after a gap of days;
 * on dismiss or failure it clears the ad and loads again.
 */
package com.velrovan.rsvbible.Utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState
import com.velrovan.rsvbible.view.home.AUTOSCROLL_EVENTS
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate
import com.velrovan.rsvbible.view.home.autoScrollController
import com.velrovan.rsvbible.view.subscription.SubscriptionLiveExpireCheck
import com.velrovan.rsvbible.view.utils

import dagger.hilt.android.HiltAndroidApp

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.context.startKoin

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication(), Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    /**
     * Assigned in onCreate after the activity callbacks are registered; onActivityStarted and the
     * lifecycle handlers read isShowingAd through it.
     */
    private lateinit var appOpenAdManager: MyApplication.AppOpenAdManager
    /**
     * Last activity reported by onActivityStarted, and the target for ads and the subscription
     * check; null until an activity has started.
     */
    private var currentActivity: Activity? = null
    /**
     * Loader state captured by onAppBackgrounded, falling back to CLOSE when there is no
     * timerViewModel.
     */
    var prevousState = AutoIntertialLoaderstate.CLOSE

    override fun onCreate() {
        super.onCreate()

        // The SDK is initialised on an IO coroutine so onCreate does not wait for it; the
        // completion listener does nothing.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@MyApplication) {}
        }

        registerActivityLifecycleCallbacks(this@MyApplication)
        // ProcessLifecycleOwner observers have to be added on the main thread, so the call is
        // dispatched there.
        CoroutineScope(Dispatchers.Main).launch {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this@MyApplication)
        }
        appOpenAdManager = AppOpenAdManager()
        // Koin startup runs on a background coroutine; an exception is only printed, so a failure
        // does not stop onCreate.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                startKoin(MyApplicationOnCreateClosure3x1(this@MyApplication))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs when the process comes to the foreground and uses the one-argument overload, which
     * supplies the default completion listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        if (currentActivity != null) appOpenAdManager.showAdIfAvailable(currentActivity!!)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppBackgrounded() {
        println("Loading onPause")
        // Saves the loader state before the timer is paused, then replaces the shared
        // autoScrollController with a fresh AUTOSCROLL_EVENTS.
        prevousState = timerViewModel?.autoIntertialLoader ?: AutoIntertialLoaderstate.CLOSE
        println("onLoading store previous $prevousState")
        autoScrollController = AUTOSCROLL_EVENTS()
        timerViewModel?.timerOnPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForegrounded() {
        if (currentActivity != null) SubscriptionLiveExpireCheck(currentActivity!!)
        println("onLoading resume ${appOpenAdManager.isShowingAd} ${timerViewModel?.autoIntertialAds}")
        // Resumes only when no open ad is showing and autoIntertialAds is exactly false; a null
        // timerViewModel or a null value skips the resume.
        if (!appOpenAdManager.isShowingAd && timerViewModel?.autoIntertialAds == false)
            timerViewModel?.timerOnResume()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}
    /**
     * Activities started while an ad is on screen are ignored, so the ad's own activity never
     * becomes currentActivity.
     */
    override fun onActivityStarted(activity: Activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener)
    }

    fun loadAd(activity: Activity) {
        println("Open Ads Loaded M")
        appOpenAdManager.loadAd(activity)
    }


    /** Interface definition for a callback to be invoked when an app open ad is complete.  */
    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }


    /** Inner class that loads and shows app open ads.  */
    internal inner class AppOpenAdManager {
        /**
         * Cached ad that isAdAvailable checks; the show callbacks set it back to null.
         */
        internal var appOpenAd: AppOpenAd? = null
        /**
         * Stops loadAd from sending a second request while one is in flight.
         */
        internal var isLoadingAd = false
        /**
         * Set true in onAdShowedFullScreenContent and cleared on dismiss or failure; the
         * application reads it to block activity tracking and timer resume.
         */
        var isShowingAd = false
        /**
         * Compared against the 4-hour window in wasLoadTimeLessThanNHoursAgo.
         */
        internal var loadTime: Long = 0
        private val googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

        init {
            googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext())
        }

        /** Request an ad.  */
        fun loadAd(context: Context) {
            // Loads only when the subscription flag is false and the stored ads type equals "1".
            if (!utils.sharedHelper.getBoolean(context, utils.subscriptionEnable) && utils.sharedHelper.getString(
                    context,
                    utils.adsType
                ) == "1"
            ) {
                // The ad unit id must be non-empty, which is why the !! below cannot fail on null.
                if (!utils.sharedHelper.getString(context, utils.openAdid).isNullOrEmpty()) {
                    val millis: Long = Calendar.getInstance().timeInMillis
                    // Time elapsed since the last open ad, split into days, hours and minutes
                    val diff = millis - utils.sharedHelper.getLong(context, utils.OPENAD)
                    // Splits the elapsed time into whole days, leftover hours and leftover
                    // minutes; 94,020,000 ms gives 1 day, 2 hours and 7 minutes.
                    val days = (diff / (60 * 60 * 24 * 1000)).toInt()
                    val hours = ((diff - days * 60 * 60 * 24 * 1000L) / (60 * 60 * 1000)).toInt()
                    val minutes = ((diff - days * 60 * 60 * 24 * 1000L - hours * 60 * 60 * 1000) / (1000 * 60)).toInt()
                    // Only the leftover minute part is tested, so 63 minutes gives minutes 3 and
                    // no load, while 7 minutes gives a load.
                    if (minutes >= 5) {
                        // Skips the request when one is already loading or when a cached ad is
                        // still fresh.
                        if (isLoadingAd || isAdAvailable()) {
                            return
                        }
                        isLoadingAd = true
                        val request = AdRequest.Builder().build()
                        // The result is handled by the closure, which receives this manager and
                        // the application.
                        AppOpenAd.load(
                            context,
                            utils.sharedHelper.getString(context, utils.openAdid)!!,
                            request,
                            MyApplicationAppOpenAdManagerLoadAdClosure(this, this@MyApplication)
                        )
                    }

                }
            }
        }

        private fun wasLoadTimeLessThanNHoursAgo(numberOfHours: Long): Boolean {
            // For example, a loadTime 3 hours ago gives 10,800,000 ms, which is less than
            // 14,400,000, so the method returns true for 4 hours.
            val dateDifference: Long = Date().time - loadTime
            val numMilliSecondsPerHour: Long = 3600000
            return dateDifference < numMilliSecondsPerHour * numberOfHours
        }

        /** Check if ad exists and can be shown.  */
        private fun isAdAvailable(): Boolean {
            // An ad loaded more than 4 hours ago counts as unavailable, and the next loadAd
            // fetches a new one.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
        }

        fun showAdIfAvailable(activity: Activity) {
            showAdIfAvailable(activity, MyApplicationAppOpenAdManagerShowAdIfAvailableClosure())
        }

        /** Shows the ad if one isn't already showing.  */
        fun showAdIfAvailable(
            activity: Activity,
            onShowAdCompleteListener: OnShowAdCompleteListener
        ) {

            // Requires a non-empty screenBackCondition other than "SplashScreen" and no active
            // subscription.
            if (utils.screenBackCondition.isNotEmpty() && utils.screenBackCondition != "SplashScreen" &&
                !utils.sharedHelper.getBoolean(activity, utils.subscriptionEnable)) {
                val millis: Long = Calendar.getInstance().timeInMillis
                // Days elapsed since the last open ad
                val diff =
                    millis - utils.sharedHelper.getLong(activity, utils.OPENAD)
                // Whole days since the stored OPENAD time; 4 days and 23 hours gives 4, so nothing
                // is shown.
                val days = (diff / (60 * 60 * 24 * 1000)).toInt()
                if (days >= 5) {
                    // With a timerViewModel the ad is shown only when autoIntertialAds is false;
                    // without one it is always shown.
                    if (timerViewModel != null) {
                        if (timerViewModel?.autoIntertialAds == false)
                            ShowOpenAds(activity, onShowAdCompleteListener)
                    } else {
                        ShowOpenAds(activity, onShowAdCompleteListener)
                    }
                }
            }
        }

        fun ShowOpenAds(
            activity: Activity,
            onShowAdCompleteListener: OnShowAdCompleteListener
        ) {

            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d("onLoading Open Ads MyApplication", "The app open ad is already showing.")
                return
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d("onLoading Open Ads MyApplication", "The app open ad is not ready yet.")
                onShowAdCompleteListener.onShowAdComplete()
                if (googleMobileAdsConsentManager.canRequestAds) {
                    loadAd(activity)
                }

                return
            }
            Log.d("onLoading Open Ads MyApplication", "Will show ad.")
            // The callback is attached before show so that every screen event reaches it.
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                // On dismiss, music resumes and the ad is cleared. The OPENAD time is stored,
                // which restarts the 5-day gap. The next ad is preloaded and the timer is reset.
                override fun onAdDismissedFullScreenContent() {
                    utils.activity?.let { BackGroundMusic(BackgroundMusicState.Play, it) }
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                    utils.sharedHelper.putLong(
                        activity,
                        utils.OPENAD,
                        Calendar.getInstance().timeInMillis
                    )
                    if (googleMobileAdsConsentManager.canRequestAds) {
                        loadAd(activity)
                    }
                    timerViewModel?.resetTime()
                }

                // On failure the ad is cleared and reloaded, but no OPENAD time is stored and the
                // timer is not reset, so a later foreground can try again.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    println("Open Ads Loaded 2")
                    onShowAdCompleteListener.onShowAdComplete()
                    if (googleMobileAdsConsentManager.canRequestAds) {
                        loadAd(activity)
                    }
                    utils.activity?.let { BackGroundMusic(BackgroundMusicState.Play, it) }
                }

                // Pauses music and sets isShowingAd, which blocks currentActivity updates and
                // timer resume until the ad is closed.
                override fun onAdShowedFullScreenContent() {
                    utils.activity?.let { BackGroundMusic(BackgroundMusicState.Pause, it) }
                    isShowingAd = true
                    println("Open Ads Loaded 9")
                    timerViewModel?.popupState(AutoIntertialLoaderstate.OPENAD)
                }
            }
            appOpenAd?.show(activity)
        }
    }
}
