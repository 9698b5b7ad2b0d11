/*
 * A bridge object exposed to page script. When the page passes "1" to onImageClick, the completion
 * callback runs on the main thread after 800 ms.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

class CopyRightJsInterface(
    private val onCompletedReport: () -> Unit
) {
    @JavascriptInterface
    fun onImageClick(src: String) {
        if (src == "1") {
            // Script calls arrive off the main thread, so the callback is posted to the main
            // looper.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed( { onCompletedReport() }, 800)
        }
    }
}
