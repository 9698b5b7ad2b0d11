/*
 * Works only while playWhenReady is true: it sets volume to 0 or 1 based on the isMuted value
 * captured at construction, passes the new state to onMuted, and raises volumeIconVisibility for
 * 800 ms in a coroutine on the given scope.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

import com.google.android.exoplayer2.ExoPlayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Toggles mute on tap and briefly shows the volume icon.
internal class VideoplaydemoReelPlayerClosure1x2x4(
    private val exoPlayer: ExoPlayer,
    private val isMuted: Boolean,
    private val onMuted: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val volumeIconVisibility: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // A tap while playback is paused does nothing, so the volume and the icon stay unchanged.
        if (exoPlayer.playWhenReady) {
            // isMuted is fixed per instance, so each tap on the same instance makes the same
            // choice until a new instance is built.
            if (!isMuted) {
                exoPlayer.volume = 0.0f
                onMuted(true)
            } else {
                exoPlayer.volume = 1f
                onMuted(false)
            }
            coroutineScope.launch {
                volumeIconVisibility.value = true
                // The 800 ms delay suspends the coroutine instead of blocking the tapping thread.
                withContext(Dispatchers.IO) {
                    delay(800)
                }
                volumeIconVisibility.value = false
            }
        }
    }
}
