/*
 * A composable playback control that draws a spinner while buffering and always draws a play/pause
 * icon that toggles the shared player on tap. Both the icon choice and the tap action read the
 * Compose playing flag, not the player itself.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

internal class BackgroundMusicMusicpopupClosure2x2x1x1x2x3(
    private val isBuffering: MutableState<Boolean>, private val isPlaying: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The spinner is added beside the icon, not in its place, so both appear while buffering.
        if (isBuffering.value) {
            CircularProgressIndicator()
        }
        Icon(
            painterResource(
                if (isPlaying.value) R.drawable.pause else R.drawable.play
            ),
            "pause",
            Modifier.padding(10.dp).noRippleClickable {
                if (isPlaying.value) {
                    // utils.BM_temp_exoPlayer must be set before any tap, or the !! throws.
                    utils.BM_temp_exoPlayer!!.pause()
                } else {
                    utils.BM_temp_exoPlayer!!.play()
                }
            },
            Color.White
        )
    }
}
