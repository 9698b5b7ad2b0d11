/*
 * Draws a 20 dp close mark for a background-music card, white on a dark theme and black otherwise.
 * Its description tells accessibility services that it cancels a download.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.utils

@Composable
fun BmCardCloseIcon(
    isDark: Boolean
) {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Cancel download",
        modifier = Modifier
            .size(utils.size20.dp),
        tint = if (isDark) { Color.White } else { Color.Black }
    )
}
