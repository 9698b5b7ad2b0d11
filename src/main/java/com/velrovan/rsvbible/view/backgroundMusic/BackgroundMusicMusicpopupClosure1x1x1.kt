/*
 * A player listener that drives two Compose states. Playback-state changes set the buffering flag,
 * and isPlaying changes set the playing flag, so a spinner and a play/pause icon can follow the
 * player.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player
import com.velrovan.rsvbible.view.utils

class BackgroundMusicMusicpopupClosure1x1x1 internal constructor(private val isBuffering: MutableState<Boolean>, private val isPlaying: MutableState<Boolean>) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // 1 = idle, 2 = buffering, 3 = ready, 4 = ended
        when (playbackState) {
            1 -> {
                isBuffering.value = false
            }
            2 -> {
                isBuffering.value = true
            }
            3 -> {
                isBuffering.value = false
            }
            // In the ended state, the listener also pauses the shared player as well as clearing
            // buffering, so utils.BM_temp_exoPlayer must be non-null when playback finishes.
            4 -> {
                isBuffering.value = false
                utils.BM_temp_exoPlayer!!.pause()
            }
        }
    }

    override fun onIsPlayingChanged(isPlayingValue: Boolean) {
        isPlaying.value = isPlayingValue
    }
}
