/*
 * On disposal, only writes a debug log entry tagged VideoPlayer and releases nothing.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult

class ChapterwiseVideoLogDisposable : DisposableEffectResult {
    override fun dispose() {
        Log.d("VideoPlayer", "DisposableEffect")
    }
}
