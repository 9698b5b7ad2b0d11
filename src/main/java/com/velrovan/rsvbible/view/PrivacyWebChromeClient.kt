/*
 * A WebChromeClient that copies page-load progress into Compose state and answers web file inputs
 * by opening a system chooser for any openable file.
 */
package com.velrovan.rsvbible.view

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

class PrivacyWebChromeClient(
    private val progressState: MutableState<Int>,
    private val activity: MainActivity,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // newProgress runs from 0 to 100, and writing it recomposes whatever reads progressState.
        progressState.value = newProgress
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // The callback is parked in shared utils state, so whoever handles request code 100 can
        // deliver the chosen URIs; the cast only makes the element type nullable.
        utils.mFilePathCallback = filePathCallback as ValueCallback<Array<Uri?>>?
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "*/*"
        val intent4 = Intent.createChooser(intent, "File Chooser")
        activity.startActivityForResult(intent4, 100)
        // Returning true tells WebView the request is taken and that the stored callback will be
        // invoked.
        return true
    }
}
