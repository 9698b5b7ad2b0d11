/*
 * Copies each WebView loading progress update into a Compose MutableState, so any UI reading
 * progressState recomposes as the page loads.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState

class DescriptionPageScreenAnimaionClosure1x1x2x1x1x1 internal constructor(
    private val progressState: MutableState<Int>
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressState.value = newProgress
    }
}
