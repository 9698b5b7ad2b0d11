/*
 * Toggles playback of the shared player and then starts a timer that copies the player's position
 * into the shared position state every 100 ms. Pausing adds one to the shared pause counter, and
 * playing resets it to zero. The timer pauses the player and cancels itself once the position
 * reaches the duration or the counter equals one.
 */
package com.velrovan.rsvbible.view

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import java.util.concurrent.atomic.AtomicReference

internal class NewMyLibararyScreenDownLoadedAudioListClosure1x2x1x4x3(
    private val playing: MutableState<Boolean>,
    private val pauseinc: AtomicReference<MutableState<Int>?>,
    private val player: AtomicReference<ExoPlayer?>,
    private val position: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        if (playing.value) {
            pauseinc.get()!!.value += 1
            player.get()!!.pause()
            playing.value = false
        } else {
            pauseinc.get()!!.value = 0
            // A negative duration means the length is not known yet, so 1 is stored in its place.
            if (player.get()!!.duration < 0)
                songTotalTime.value = 1
            else
                songTotalTime.value = player.get()!!.duration
            player.get()!!.seekTo(position.value.toLong())
            player.get()!!.play()
            playing.value = true
        }
        // Tracks playback progress and stops once the end is reached or a pause was requested
        object : CountDownTimer(player.get()!!.duration, 100) {
            override fun onTick(millisUntilFinished: Long) {
                position.value = player.get()!!.currentPosition.toInt()
                // The timer keeps ticking only while playback is before the end and the counter is
                // not exactly one.
                if (player.get()!!.duration.toInt() > position.value && pauseinc.get()!!.value != 1) {
                    return
                }
                player.get()!!.pause()
                cancel()
            }

            override fun onFinish() {}
        }.start()
    }
}
