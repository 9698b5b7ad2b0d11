/*
 * Handles a tap only while playback is set to run. It switches the player between volume 0 and 1
 * based on the isMuted value captured when this handler was built, and reports the new state
 * through onMuted. It then shows the volume icon for 800 ms in the given scope.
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

// Toggles mute on tap and briefly shows the volume icon
internal class FavvideoplaydemoFavReelPlayerClosure1x2x4(
    private val exoPlayer: ExoPlayer,
    private val isMuted: Boolean,
    private val onMuted: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val volumeIconVisibility: MutableState<Boolean>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Taps while playback is paused change neither volume nor icon.
        if (exoPlayer.playWhenReady) {
            if (!isMuted) {
                exoPlayer.volume = 0f
                onMuted(true)
            } else {
                exoPlayer.volume = 1f
                onMuted(false)
            }
            coroutineScope.launch {
                volumeIconVisibility.value = true
                // Only the 800 ms wait runs on the IO dispatcher. The flag is then cleared back in
                // the launching context.
                withContext(Dispatchers.IO) {
                    delay(800)
                }
                volumeIconVisibility.value = false
            }
        }
    }
}
