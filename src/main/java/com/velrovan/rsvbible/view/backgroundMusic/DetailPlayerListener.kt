/*
 * Copies an ExoPlayer's state into two Compose flags of the kind BmCardPlayIcon reads for its
 * spinner and its play or pause glyph.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.Player
import com.velrovan.rsvbible.view.utils

class DetailPlayerListener(
    private val isBuffering: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> { isBuffering.value = true }
            Player.STATE_READY -> { isBuffering.value = false }
            Player.STATE_ENDED -> {
                // When playback ends, the shared player in utils is paused, which turns
                // play-when-ready off until something starts it again.
                isBuffering.value = false
                utils.BM_temp_exoPlayer!!.pause()
            }
            Player.STATE_IDLE -> { isBuffering.value = false }
        }
    }

    /**
     * ExoPlayer reports playing only while it is ready and not paused, so buffering also sets this
     * flag to false.
     */
    override fun onIsPlayingChanged(isCurrentlyPlaying: Boolean) { isPlaying.value = isCurrentlyPlaying }
}
