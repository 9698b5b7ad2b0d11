/*
 * Suspend block that hides the loading dialog and passes the loaded interstitial and a callback to
 * onload. When that callback runs, it sets the alert text to the saved-in-gallery string, raises
 * the toast flag, clears adView_BannerAds_popup, resets adchanger and calls onClickDismiss. Unlike
 * the other closure, this block never calls show on the ad.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableState

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope

internal class HomeIntersitialAfterSaveOnAdLoadedClosure1x1x1(
    private val loadinDialogAds: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val it: InterstitialAd,
    private val toast: MutableState<Boolean>,
    private val onClickDismiss: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        loadinDialogAds.value = false
        onload(mainActivity, it) {
            utils.ALERTCONTENT =
                mainActivity.resources.getString(R.string.label_saved_in_Gallery)
            toast.value = true
            adView_BannerAds_popup = null
            adchanger.value = false
            // A null onClickDismiss is skipped; the let adds nothing beyond this null check.
            onClickDismiss.let {
                if (it != null) {
                    it()
                }
            }
        }
    }
}
