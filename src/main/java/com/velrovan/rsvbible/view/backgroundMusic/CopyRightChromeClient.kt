/*
 * A web view chrome client that writes page-load progress into Compose state. It answers the
 * page's file-upload requests by opening a system chooser that allows several files of any type.
 * The page's callback is kept in utils for whatever handles the activity result with request code
 * 100.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

class CopyRightChromeClient(
    private val progressState: MutableState<Int>,
    private val mainActivity: MainActivity
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // WebView reports progress from 0 to 100, so observers can hide a progress bar once it
        // reaches 100.
        progressState.value = newProgress
    }
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Any earlier pending callback is overwritten, and the cast only widens the element type
        // to nullable Uri.
        utils.mFilePathCallback = filePathCallback as ValueCallback<Array<Uri?>>?
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.type = "*/*"
        mainActivity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 100)
        // Returning true tells the web view that the request is being handled, so the stored
        // callback is expected to be answered later.
        return true
    }

}
