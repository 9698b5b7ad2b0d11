/*
 * Skips the shared player five seconds forward, updating the shared position state before seeking.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x4(
    private val player: AtomicReference<ExoPlayer?>,
    private val position: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        // For example, with a 60000 ms duration, position 57000 leaves 3000 ms, so nothing moves;
        // at 50000 it jumps to 55000.
        if (player.get()!!.duration - position.value.toLong() > 5000) {
            position.value += 5000
            player.get()!!.seekTo(position.value.toLong())
        }
    }
}
