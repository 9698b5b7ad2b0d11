package com.velrovan.rsvbible.view.video

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

import com.google.android.exoplayer2.ExoPlayer

// Pauses playback while the reel is held down and resumes it on release.
internal class VideoplaydemoReelPlayerClosure1x2x3(
    private val isScrolling: Boolean,
    private val exoPlayer: ExoPlayer,
) : suspend (PressGestureScope, Offset) -> Unit {
    /**
     * Skipped while the pager is scrolling, so a swipe never pauses the clip.
     */
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        if (!isScrolling) {
            exoPlayer.playWhenReady = false
            // Suspends until the finger lifts or the gesture is cancelled; playback then resumes
            // either way.
            scope.tryAwaitRelease()
            exoPlayer.playWhenReady = true
        }
    }
}
