/*
 * A composable play/pause icon for a downloaded track, tinted white for dark mode and black
 * otherwise.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal class BackgroundMusicDownloadedMusicItemClosure2x2x1x2(
    private val currenturl: Boolean, private val isDark: Boolean, private val isPlaying: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Pause shows only when the player is playing and this row's track is the current one. For
        // example, with playing true and currenturl false the icon is still play, so only the
        // active row ever shows pause.
        Icon(
            painterResource(
                if (isPlaying.value && currenturl) R.drawable.pause else R.drawable.play
            ),
            "",
            Modifier.size(utils.size20.dp),
            if (isDark) Color.White else Color.Black
        )
    }
}
