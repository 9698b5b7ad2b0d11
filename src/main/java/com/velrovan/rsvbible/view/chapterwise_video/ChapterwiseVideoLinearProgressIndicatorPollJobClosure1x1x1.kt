/*
 * Polls the player every 500 ms and sends the duration and position to updateDuration. It skips
 * updates while the shared isSeeking flag, set by the listener, is true. The loop ends only when
 * the given scope is no longer active.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import com.google.android.exoplayer2.ExoPlayer

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ChapterwiseVideoLinearProgressIndicatorPollJobClosure1x1x1(
    private val isSeeking: AtomicReference<Boolean?>,
    private val updateDuration: (duration: DURATION, time: Long) -> Unit,
    private val player: ExoPlayer,
) : suspend (CoroutineScope) -> Unit {
    // Refreshes the progress every 500 ms unless a seek is in progress
    override suspend fun invoke(scope: CoroutineScope) {
        if (!scope.isActive)
            return
        // The first update comes 500 ms after start, not at once.
        delay(500)
        while (true) {
            // A null flag counts as not seeking, so updates run before any seek has happened.
            if (isSeeking.get() != true) {
                updateDuration(
                    DURATION.TOTAL,
                    player.duration.coerceAtLeast(0L)
                )
                updateDuration(
                    DURATION.CURRENT,
                    player.currentPosition.coerceAtLeast(0L)
                )
            }
            // Activity is checked after each update, and the delay below also ends on
            // cancellation.
            if (!scope.isActive)
                break
            delay(500)
        }
    }
}
