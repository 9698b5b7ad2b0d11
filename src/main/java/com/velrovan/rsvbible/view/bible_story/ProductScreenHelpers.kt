/*
 * loadDataWithBaseURL is given a null base URL and history URL, the text/html type and UTF-8
 * encoding.
 */
package com.velrovan.rsvbible.view.bible_story

import android.webkit.WebView

// Helpers that the product screens (view/bibleProduct) import from this package (animateScrollAndCentralizeItem
// is in BibleStoryHomeScreen.kt).

// Shows the given HTML page in the web view.
fun loadHtmlContent(webView: WebView, html: String) {
    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}

