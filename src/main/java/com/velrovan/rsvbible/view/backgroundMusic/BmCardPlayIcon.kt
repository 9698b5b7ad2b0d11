/*
 * Shows the play or pause control for one background-music card from player state shared across
 * cards. The currenturl flag gates both the spinner and the pause glyph, so every card other than
 * the current one keeps a plain play icon.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

@Composable
fun BmCardPlayIcon(
    currenturl: Boolean,
    isDark: Boolean,
    isBuffering: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>
) {
    // The spinner is emitted in addition to the icon, not instead of it, so while buffering both
    // go into the caller's layout.
    if (isBuffering.value && currenturl ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(utils.size20.dp),
        )
    }
    Icon(
        painter = if (isPlaying.value && currenturl)
            painterResource(id = R.drawable.pause)
        else painterResource(id = R.drawable.play),
        contentDescription = "",
        modifier = Modifier.size(utils.size20.dp),
        tint = if (isDark) { Color.White } else { Color.Black }
    )
}
