/*
 * Tap-to-seek for the progress bar.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.velrovan.rsvbible.view.utils

internal class BackgroundMusicProgressbarClosure2x1x1(
    private val scope: PointerInputScope,
    private val durationDelegate: MutableState<Long>,
) : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        // The seek position is tap x over bar width times duration: x 50 on a 200-wide bar with
        // duration 240000 gives 60000.
        val x = (it.x / (scope.size).width * (durationDelegate.value))
        utils.BM_temp_exoPlayer!!.seekTo(x.toLong())
    }
}
