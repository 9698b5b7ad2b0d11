/*
 * Slider change handler. The new position, truncated to an integer, goes into the state, and the
 * held player, which must be set, seeks to it in milliseconds.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x2(

    private val position: MutableState<Int>,

    private val player: AtomicReference<ExoPlayer?>

) : (Float) -> Unit {
    override fun invoke(newPosition: Float) {
        position.value = newPosition.toInt()
        player.get()!!.seekTo(newPosition.toLong())
    }
}
