package com.velrovan.rsvbible.view.bible_story

import android.webkit.WebView
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Helpers that the product screens (view/bibleProduct) import from this package.

// Shows the given HTML page in the web view.
fun loadHtmlContent(webView: WebView, html: String) {
    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}

// Scrolls the row so that the item at index stands in the middle of the visible part; an item
// not in view is first brought in.
suspend fun LazyListState.animateScrollAndCentralizeItem(index: Int, scope: CoroutineScope) {
    val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (itemInfo != null) {
        val center = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
        animateScrollBy((itemInfo.offset + itemInfo.size / 2 - center).toFloat())
    } else {
        animateScrollToItem(index)
    }
}
