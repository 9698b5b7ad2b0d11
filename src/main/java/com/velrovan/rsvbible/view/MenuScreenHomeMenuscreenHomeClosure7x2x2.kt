package com.velrovan.rsvbible.view

import android.webkit.WebView

// Reloads the base URL into the given WebView
internal object MenuScreenHomeMenuscreenHomeClosure7x2x2 : (WebView) -> Unit {
    /**
     * Loads baseUrl again each time it is called.
     */
    override fun invoke(it: WebView) {
        it.loadUrl(baseUrl)
    }
}
