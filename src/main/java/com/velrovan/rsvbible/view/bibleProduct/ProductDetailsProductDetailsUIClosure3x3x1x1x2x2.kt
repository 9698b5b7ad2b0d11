/*
 * Builds a WebView that wraps its content. It has JavaScript, script-opened windows, DOM storage
 * and content access enabled, and its scroll bars are hidden.
 */
package com.velrovan.rsvbible.view.bibleProduct

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

internal object ProductDetailsProductDetailsUIClosure3x3x1x1x2x2 : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowContentAccess = true
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // A plain WebViewClient keeps page loads inside this WebView instead of handing links
            // to another app.
            webViewClient = WebViewClient()
            // LOAD_DEFAULT uses cached resources when they are still valid and loads from the
            // network otherwise.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        }
    }

}
