/*
 * Listens to an ExoPlayer and reports its total duration and current position through
 * updateDuration. It also keeps the shared isSeeking flag that the poll job reads. A seek sets the
 * flag, and reaching STATE_READY clears it, so polling pauses while the player is buffering after
 * a seek. The end of playback calls completedVideo.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

import java.util.concurrent.atomic.AtomicReference

class ChapterwiseVideoLinearProgressIndicatorListenerClosure1x1x1 internal constructor(
    private val isSeeking: AtomicReference<Boolean?>,
    private val completedVideo: () -> Unit,
    private val updateDuration: (duration: DURATION, time: Long) -> Unit,
    private val player: ExoPlayer,
) : Player.Listener {

    override fun onEvents(
        player: Player,
        events: Player.Events
    ) {
        // Values are coerced to at least 0 because the player reports a negative unset constant
        // when the duration is still unknown.
        super.onEvents(player, events)
        updateDuration(
            DURATION.TOTAL,
            player.duration.coerceAtLeast(0L)
        )
        updateDuration(
            DURATION.CURRENT,
            player.currentPosition.coerceAtLeast(0L)
        )
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Only user or programmatic seeks count; other discontinuity reasons, such as
        // auto-transitions, leave the flag and the reported times as they are.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            isSeeking.set(true)
            updateDuration(
                DURATION.TOTAL,
                player.duration.coerceAtLeast(0L)
            )
            updateDuration(
                DURATION.CURRENT,
                player.currentPosition.coerceAtLeast(0L)
            )
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Clearing the flag here lets the poll loop resume once the player can play from the
            // new position.
            Player.STATE_READY -> isSeeking.set(false)
            // Other states, such as buffering or idle, are ignored.
            Player.STATE_ENDED -> completedVideo()
        }
    }
}
