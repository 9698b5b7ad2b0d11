/*
 * Drives the survey form WebView in three ways. It reports load progress through a Compose state,
 * going to 0 when a page starts and 100 when it finishes. It treats navigation to any URL
 * containing "received" as the form being submitted. When a page finishes, it fills the email
 * field from shared preferences, but only when a user id is stored.
 */
package com.velrovan.rsvbible.view

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

class SurvayFormWebViewClient(private val onSubmitForm: () -> Unit,
                              private val progressState: MutableState<Int>,
                              private val mainActivity: MainActivity
)  : WebViewClient() {


    /** Intercept submit data and return  */

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {

        // A null request yields the string "null", which lacks "received", so it is not handled.
        val handled = request?.url.toString().contains("received")
        if (handled) {
            onSubmitForm()
        }
        // True stops the WebView from loading the matched URL, and other URLs load normally.
        return handled
    }

    /** show progress start */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        progressState.value = 0
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        /** page loaded completely */
        progressState.value = 100

        super.onPageFinished(view, url)


            /** Prefill the form's email field for a logged-in user */
            val Id = if (utils.sharedHelper.getString(
                    mainActivity,
                    "user_id"
                ).isNullOrEmpty()
            ) {
                true
            } else {
                false
            }
            val Email = when {
                Id -> ""
                utils.sharedHelper.getString(
                    mainActivity,
                    "profile_email"
                )!!.isEmpty() -> ""
                else -> {
                    utils.sharedHelper.getString(
                        mainActivity,
                        "profile_email"
                    )
                }
            }
            // Escape the value so it stays inside the JavaScript string literal
            val escapedEmail = Email?.replace("\\", "\\\\")?.replace("'", "\\'")

            // Sets the value of the element whose id is email, then fires an input event so the
            // page's listeners see the change.
            val js = "javascript: " +
                    " var password= document.getElementById(" +
                    "'email'); password.value = '$escapedEmail'; " +
                    "password.dispatchEvent(new Event('input')) "
            view?.evaluateJavascript(js, null)

    }

}
