/*
 * Draws a 20 dp check mark for a background-music card. It is white on a dark theme and a fixed
 * blue otherwise, and the caller decides when it is shown.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.utils

@Composable
fun BmCardCheckIcon(
    isDark: Boolean
) {
    Icon(
        imageVector = Icons.Default.Check,
        contentDescription = "",
        modifier = Modifier
            .size(utils.size20.dp),
        tint = if (isDark) { Color.White } else { Color(0xFF196BFD) }
    )
}
