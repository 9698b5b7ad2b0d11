/*
 * Restarts the track: it stores the current playback position in the shared state, marks playing
 * as false, then seeks the player to the start and plays it.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x5(
    private val position: MutableState<Int>,
    private val player: AtomicReference<ExoPlayer?>,
    private val playing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        position.value = player.get()!!.currentPosition.toInt()
        playing.value = false
        player.get()!!.seekTo(0)
        player.get()!!.play()
    }
}
