/*
 * Builds the WebView that shows the FAQ page. It publishes the view through webViewState and opens
 * faqURL with a POST of postData. Page scripts reach the AndroidInterface bridge for back and
 * share, and those calls are moved onto the main thread through scope. After each page load, the
 * client reads the page's back link, stores a back action in onBackHandlingCondition, and hides
 * the loader once progress reaches 100.
 */
package com.velrovan.rsvbible.view.bibleFAQ

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Message
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

internal class BibleFAQBibleFAQClosure1x2x1(
    private val webViewState: MutableState<WebView?>,
    private val faqURL: String,
    private val postData: String,
    private val scope: CoroutineScope,
    private val onBackPress: () -> Unit,
    private val activity: MainActivity,
    private val internetAvailable: MutableState<Boolean>,
    private val onBackHandlingCondition: MutableState<(() -> Unit)?>,
    private val navHostController: NavHostController,
    private val progressLoader: MutableState<Boolean>
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            // Set before any loading, so code holding webViewState can reach this view as soon as
            // the factory runs.
            webViewState.value = this

            // Bridge for the back and share buttons of the FAQ page
            addJavascriptInterface(object {
                @JavascriptInterface
                fun onBackButtonClick(src: String) {
                    if (src == "1") {
                        // Bridge methods run on a WebView background thread, so the back callback
                        // is posted to the main dispatcher. Any src other than "1" is ignored.
                        scope.launch(Dispatchers.Main) { onBackPress() }
                    }
                }

                @JavascriptInterface
                fun onShareButtonClick(imageSrc: String, title: String, description: String) {
                    if (imageSrc == "2") {
                        scope.launch(Dispatchers.Main) {
                            // The description may contain HTML, so Jsoup reduces it to the body's
                            // plain text before it is trimmed.
                            var desc = Jsoup.parse(description).body().text()

                            // Keeps at most 200 characters. A 350-character text becomes its first
                            // 200, and dots are then always appended below.
                            if (desc.length > 200) {
                                desc = desc.substring(0, 200)
                            }

                            contenttest = "$title\n\n $desc......."
                            // The share text is set first, then customShare.targetState is flipped
                            // to true, so whatever observes it sees the new text.
                            customShare.targetState = true
                        }
                    }
                }
            }, "AndroidInterface")

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // The safe browsing setting exists only from API 26 (Android O), so older devices skip
            // this.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.settings.safeBrowsingEnabled = true
            }
            this.settings
            this.setBackgroundColor(Color.Transparent.toArgb())
            this.settings.javaScriptEnabled = true
            this.webViewClient = object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // A failed load may mean the connection dropped, so the availability flag is
                    // checked again.
                    internetAvailable.value = checkForInternet(activity)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val str = "Resquest URL ${request?.url}"
                    println(str)
                    // Returning true cancels navigation to any URL containing "received". All
                    // other links load inside this WebView.
                    return request?.url.toString().contains("received")
                }

                override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
                    super.onFormResubmission(view, dontResend, resend)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    if (view != null) {
                        view.evaluateJavascript(
                            "document.querySelector('span.back-btn a').getAttribute('href');"
                        ) { onBackUrl ->
                            val href = mutableStateOf(onBackUrl?.removeSurrounding("\""))
                            // Replaced after every finished page. Back loads the page's own back
                            // link, or leaves the screen through navigateBack when the link is
                            // null.
                            onBackHandlingCondition.value = {
                                if (href.value != "null") {
                                    view.loadUrl(href.value!!)
                                } else {
                                    navHostController.navigateBack()
                                }
                            }
                        }
                    }

                    // progress is the WebView's load percentage, so the loader stays visible if
                    // the page finishes below 100.
                    if (progress == 100) {
                        progressLoader.value = false
                    }
                }
            }

            val postDataByteArray = postData.toByteArray()
            postUrl(faqURL, postDataByteArray)
        }
    }
}
