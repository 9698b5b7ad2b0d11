/*
 * Update callback that renders the captured webdata HTML string into the given WebView through
 * loadHtmlContent.
 */
package com.velrovan.rsvbible.view.bibleProduct

import android.webkit.WebView

import com.velrovan.rsvbible.view.bible_story.loadHtmlContent

class FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x3x1(private val webdata: String) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        loadHtmlContent(webView, webdata)
    }
}
