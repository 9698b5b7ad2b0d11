/*
 * Builds a WebView for an AndroidView factory. It fills its parent, keeps navigation inside the
 * view through a plain WebViewClient, ignores progress updates and starts loading baseUrl at once.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

internal object MenuScreenHomeMenuscreenHomeClosure7x2x1 : (Context) -> WebView {
    override fun invoke(it: Context): WebView {
        val webView: WebView = WebView(it)
        // -1 is MATCH_PARENT for both width and height.
        webView.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
        webView.setWebViewClient(WebViewClient())
        webView.setWebChromeClient(
            object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                }
            }
        )
        webView.loadUrl(baseUrl)
        // A view can have only one parent, so it is detached before being handed back.
        if (webView.getParent() != null) {
            val parent: ViewParent? = webView.getParent()
            (parent as ViewGroup).removeView(webView)
        }
        return webView
    }
}
