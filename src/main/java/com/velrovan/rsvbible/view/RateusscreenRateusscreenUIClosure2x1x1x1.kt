/*
 * Handles a share tap. It turns off the sharing flag, stores the link as the shared content, sets
 * the custom share target state, and clears its banner ad and bitmap. It then turns sharing back
 * on after a one-second pause.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RateusscreenRateusscreenUIClosure2x1x1x1(
    private val appsharehandle: MutableState<Boolean>,
    private val link: String,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Stays false until the coroutine below sets it back to true.
        appsharehandle.value = false
        contenttest = link
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
        bitmaptest = null
        // Allow sharing again after a short pause
        scope.launch {
            withContext(Dispatchers.IO) {
                delay(1000)
            }
            appsharehandle.value = true
        }
    }
}
