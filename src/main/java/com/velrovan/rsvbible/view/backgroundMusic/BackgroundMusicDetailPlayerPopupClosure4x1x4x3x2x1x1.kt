/*
 * Toggles the shared player between paused and playing, and decides which by the Compose playing
 * flag, not by asking the player itself.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.internal.Lambda

internal class BackgroundMusicDetailPlayerPopupClosure4x1x4x3x2x1x1(
    private val isPlaying: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (isPlaying.value) {
            utils.BM_temp_exoPlayer!!.pause()
        } else {
            utils.BM_temp_exoPlayer!!.play()
        }
    }
}
