/*
 * Handles the outcome of an app-open ad load. On success it stores the ad on the shared
 * AppOpenAdManager, clears its loading flag and records the load time. On failure it restarts
 * background music and clears the same flag. Both paths set timerViewModel's popup state to
 * OPENAD_F unless the application's prevousState is OPENAD.
 */
package com.velrovan.rsvbible.Utils

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState
import com.velrovan.rsvbible.view.home.AUTOSCROLL_EVENTS
import com.velrovan.rsvbible.view.home.AutoIntertialLoaderstate
import com.velrovan.rsvbible.view.home.autoScrollController
import com.velrovan.rsvbible.view.utils
import java.util.Date

class MyApplicationAppOpenAdManagerLoadAdClosure internal constructor(
    private val manager: MyApplication.AppOpenAdManager,
    private val application: MyApplication
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        autoScrollController = AUTOSCROLL_EVENTS()

        manager.appOpenAd = ad
        manager.isLoadingAd = false
        // Records when the ad arrived, in epoch milliseconds.
        manager.loadTime = Date().getTime()

        var prevousState = application.prevousState
        var afterState =
            timerViewModel?.autoIntertialLoader?.name
        println("onLoading name $prevousState $afterState")

        // When prevousState is OPENAD, the popup state is left unchanged.
        if (application.prevousState != AutoIntertialLoaderstate.OPENAD) {
            timerViewModel?.popupState(AutoIntertialLoaderstate.OPENAD_F)
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // Music is restarted only when utils.activity is non-null.
        utils.activity?.let { BackGroundMusic(BackgroundMusicState.Play, it) }
        println("onLoading Open Ads Loaded Failed")
        // The flag is cleared on both outcomes, so neither path leaves it set.
        manager.isLoadingAd = false
        var afterState =
            timerViewModel?.autoIntertialLoader?.name
        println("onLoading name $afterState")

        if (application.prevousState != AutoIntertialLoaderstate.OPENAD) {
            timerViewModel?.popupState(AutoIntertialLoaderstate.OPENAD_F)
        }
    }
}
