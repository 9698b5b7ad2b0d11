/*
 * When disposed, pauses the shared utils.BM_exoPlayer if one is set. When none is set, it does
 * nothing.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.DisposableEffectResult
import com.velrovan.rsvbible.view.utils

class HomeUIDisposeResult : DisposableEffectResult {
    override fun dispose() {
        if (utils.BM_exoPlayer != null) {
            utils.BM_exoPlayer?.pause()
        }
    }
}
