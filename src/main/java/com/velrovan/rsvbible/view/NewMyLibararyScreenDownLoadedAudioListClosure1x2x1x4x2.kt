/*
 * Rewinds the shared player by five seconds. It first moves the shared position state back, then
 * seeks the player to that spot.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x2(
    private val position: MutableState<Int>,
    private val player: AtomicReference<ExoPlayer?>,
) : () -> Unit {
    override fun invoke() {
        // For example, at 12000 ms it moves to 7000 ms; at 5000 ms or less nothing happens.
        if (position.value > 5000) {
            position.value -= 5000
            player.get()!!.seekTo(position.value.toLong())
        }
    }
}
