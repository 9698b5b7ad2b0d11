package com.velrovan.rsvbible.view.video

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

import com.google.android.exoplayer2.ExoPlayer

// Pauses playback while the reel is held down and resumes it on release
internal class FavvideoplaydemoFavReelPlayerClosure1x2x3(
    private val isScrolling: Boolean,
    private val exoPlayer: ExoPlayer
) : suspend (PressGestureScope, Offset) -> Unit {
    /**
     * Runs as a press handler: suspends until the finger lifts, so playback stays paused for the
     * whole hold.
     */
    override suspend fun invoke(pressGestureScope: PressGestureScope, offset: Offset) {
        // While the pager is scrolling, a press neither pauses nor resumes playback.
        if (!isScrolling) {
            exoPlayer.playWhenReady = false
            pressGestureScope.tryAwaitRelease()
            // Resumes on release or cancellation even if playback had been paused before the press.
            exoPlayer.playWhenReady = true
        }
    }
}
