/*
 * Factory that creates the WebView used to show product HTML, filling the parent's width and
 * wrapping its content height.
 */
package com.velrovan.rsvbible.view.bibleProduct

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.velrovan.rsvbible.view.utils

object FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x2 : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context)
        // -1 and -2 are the ViewGroup.LayoutParams values MATCH_PARENT and WRAP_CONTENT.
        webView.layoutParams = ViewGroup.LayoutParams(-1, -2)
        webView.webViewClient = WebViewClient()
        // textZoom is a percentage, so tablets render text at 120 percent and other devices at the
        // default 100.
        webView.settings.textZoom = if (utils.isTabDevice(utils.activity!!)) 120 else 100
        webView.settings.javaScriptEnabled = true
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.defaultTextEncodingName = "UTF-8"
        return webView
    }
}
