/*
 * Mirrors ExoPlayer events into two Compose MutableStates: isBuffering is true only while the
 * player reports STATE_BUFFERING, and isPlaying follows the player's own isPlaying callback.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player
import com.velrovan.rsvbible.view.utils

internal class BmPlayerListener(
    private val isBuffering: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_BUFFERING -> {
                isBuffering.value = true
            }

            Player.STATE_READY -> {
                isBuffering.value = false
            }

            Player.STATE_ENDED -> {
                isBuffering.value = false
                // pause() clears play-when-ready, so playback won't restart by itself; the !!
                // throws if utils.BM_temp_exoPlayer is null when playback ends.
                utils.BM_temp_exoPlayer!!.pause()
            }

            Player.STATE_IDLE -> {
                isBuffering.value = false
            }
        }
    }

    override fun onIsPlayingChanged(isPlay: Boolean) {
        isPlaying.value = isPlay
    }
}
