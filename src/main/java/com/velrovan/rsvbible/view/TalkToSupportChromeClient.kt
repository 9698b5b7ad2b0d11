/*
 * Chrome client for the support WebView. It mirrors page load progress into a Compose state
 * reached through a Ref, and it answers file-upload requests from the page. For each request it
 * stores the page's callback in utils.mFilePathCallback, then opens a system chooser for any
 * openable file type, with multiple selection allowed and request code 100.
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

class TalkToSupportChromeClient(private val progressState:  Ref.ObjectRef<MutableState<Int>>,
                                private val mainActivity: MainActivity
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Reads the Ref's current state on every update, so the holder can swap which state
        // receives progress.
        progressState.element.value = newProgress
    }


    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        utils.mFilePathCallback = filePathCallback as ValueCallback<Array<Uri?>>?

        //Fire Implicit Intent
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        intent.setType("*/*")


        var chooserIntent = Intent.createChooser(intent, "File Chooser")
        mainActivity.startActivityForResult(
            chooserIntent,
            100
        )


        // True tells the WebView this request is being handled here.
        return true
    }

}
