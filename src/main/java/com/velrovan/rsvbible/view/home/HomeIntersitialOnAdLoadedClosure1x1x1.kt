/*
 * Suspend block that shows the interstitial over mainActivity, gives onload a callback and then
 * hides the loading dialog. The callback calls onFinishOrError only while callLoadOneTime holds 0,
 * then stores 1 so later runs skip it; a null counter also skips it.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableState

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.velrovan.rsvbible.MainActivity

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class HomeIntersitialOnAdLoadedClosure1x1x1(
    private val it: InterstitialAd,
    private val mainActivity: MainActivity,
    private val loadinDialogAds: MutableState<Boolean>,
    private val callLoadOneTime: AtomicReference<Int?>,
    private val onFinishOrError: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        it.show(mainActivity)
        onload(mainActivity, it) {
            println("OnDismiss Print ln onAdDismissedFullScreenContent")
            // The finish callback runs only once per loaded ad
            if (callLoadOneTime.get() == 0 && onFinishOrError != null) {
                println("OnDismiss Print ln onAdDismissedFullScreenContent")
                onFinishOrError.invoke()
                // 1 is stored only after the callback returns, so if it throws the counter stays
                // at 0.
                callLoadOneTime.set(1)
            }
        }
        loadinDialogAds.value = false
    }
}
