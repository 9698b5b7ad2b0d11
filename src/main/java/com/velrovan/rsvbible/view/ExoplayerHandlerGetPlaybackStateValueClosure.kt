/*
 * Stores a numeric code for each player state in the given AtomicReference, so code holding the
 * same reference can read the latest state.
 */
package com.velrovan.rsvbible.view

import com.google.android.exoplayer2.Player
import java.util.concurrent.atomic.AtomicReference

class ExoplayerHandlerGetPlaybackStateValueClosure internal constructor(
    private val stateValue: AtomicReference<Int?>
) : Player.Listener {
    // Maps the player's playback state to the app's own state code
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Any state not listed maps to 0.
        when (playbackState) {
            Player.STATE_IDLE -> stateValue.set(2)
            Player.STATE_BUFFERING -> stateValue.set(6)
            Player.STATE_READY -> stateValue.set(3)
            Player.STATE_ENDED -> stateValue.set(1)
            else -> stateValue.set(0)
        }
    }
}
