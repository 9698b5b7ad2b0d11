/*
 * Draws a 30 dp Material share icon whose tint follows the theme flag passed in: white when isDark
 * is true, black otherwise.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * isDark is fixed at construction, so a theme change needs a new instance.
 */
internal class DescriptionPageNewListScreenClosure6x2x1x8x1x2(
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = "image description",
            modifier = Modifier.size(30.dp),
            tint = if (isDark) Color.White else Color.Black
        )
    }
}
