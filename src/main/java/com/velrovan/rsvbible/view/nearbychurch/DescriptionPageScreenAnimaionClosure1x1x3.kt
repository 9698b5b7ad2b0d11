/*
 * Accepts a WebView and does nothing with it when invoked.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.webkit.WebView
import kotlin.Unit

internal object DescriptionPageScreenAnimaionClosure1x1x3 : (WebView) -> Unit {
    override operator fun invoke(webView: WebView) {}
}
