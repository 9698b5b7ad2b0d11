/*
 * Mirrors ExoPlayer state changes into shared Compose state: buffering and idle raise the loading
 * flag, ready clears it, stores the duration and play intent and starts position polling, and
 * ended resets playback. Every AtomicReference holder is force-unwrapped, so each one must be
 * filled before the player reports any state.
 */
package com.velrovan.rsvbible.view

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import java.util.concurrent.atomic.AtomicReference

/**
 * Manages the ExoPlayer [playing]/[loading] state and drives the audio progress
 * bar. A 100 ms [CountDownTimer] is started when the player is ready; it updates
 * [position] until the track end is reached or [pauseinc] is set to 1.
 */
internal class AudiobibleAClosure1x3x4x1(
    private val loading: AtomicReference<MutableState<Boolean>?>,
    private val total: AtomicReference<MutableState<Long>?>,
    private val player: ExoPlayer,
    private val playing: MutableState<Boolean>,
    private val position: MutableState<Int>,
    private val pauseinc: AtomicReference<MutableState<Int>?>
) : Player.Listener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                loading.get()!!.value = true
            }

            Player.STATE_IDLE -> {
                loading.get()!!.value = true
            }

            // Each READY callback starts another timer, so several can poll at once if READY is
            // reported repeatedly.
            Player.STATE_READY -> {
                loading.get()!!.value = false
                total.get()!!.value = player.duration

                playing.value = playWhenReady

                // The timer runs for the track duration and ticks every 100 ms, so a 5000 ms track
                // gives about 50 position updates unless it is cancelled early.
                object : CountDownTimer(player.duration, 100) {
                    override fun onTick(millisUntilFinished: Long) {
                        position.value = player.currentPosition.toInt()
                        // Polling stops once the position reaches the duration or pauseinc holds
                        // 1.
                        if (player.duration.toInt() <= position.value || pauseinc.get()!!.value == 1) {
                            cancel()
                        }
                    }

                    override fun onFinish() {}
                }.start()
            }

            // Pauses the player held in utils and rewinds it to 0, so the next play starts from
            // the beginning.
            Player.STATE_ENDED -> {
                playing.value = false
                utils.exoPlayer!!.pause()
                utils.exoPlayer!!.seekTo(0)
            }
        }
    }
}
