/*
 * WebView chrome client that copies load progress into a shared state holder and answers file
 * inputs with a system chooser for any file type, with multiple selection allowed. Before the
 * chooser starts with request code 100, the web view's callback is stored in
 * utils.mFilePathCallback.
 */
package com.velrovan.rsvbible.view

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

import kotlin.jvm.internal.Ref

class SettingMenuPrivacyAndTermsChromeClient(
    private val progressState: Ref.ObjectRef<MutableState<Int>>,
    private val mainActivity: MainActivity
) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // The holder is read from the Ref on every update, so reassigning its element redirects
        // later values; WebView reports progress from 0 to 100.
        progressState.element.value = newProgress
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        utils.mFilePathCallback = filePathCallback as ValueCallback<Array<Uri?>>?

        // Intent for picking any type of file
        val intent = Intent(Intent.ACTION_GET_CONTENT)

        intent.addCategory(Intent.CATEGORY_OPENABLE)

        // Enable selecting multiple files
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // Any type of file
        intent.type = "*/*"

        val chooserIntent = Intent.createChooser(intent, "File Chooser")
        mainActivity.startActivityForResult(chooserIntent, 100)

        // Returning true tells the WebView this client owns the request, so the stored callback
        // has to be invoked later.
        return true
    }
}
