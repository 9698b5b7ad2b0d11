/*
 * Posts postData again to faqURL on an existing WebView. It then sets a desktop browser user agent
 * and wide-viewport overview scaling, all after the POST has been issued.
 */
package com.velrovan.rsvbible.view.bibleFAQ

import android.webkit.WebView

internal class BibleFAQBibleFAQClosure1x2x2x1(
    private val faqURL: String,
    private val postData: String
) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        val postDataByteArray = postData.toByteArray()
        webView.postUrl(faqURL, postDataByteArray)
        webView.settings.userAgentString =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
    }
}
