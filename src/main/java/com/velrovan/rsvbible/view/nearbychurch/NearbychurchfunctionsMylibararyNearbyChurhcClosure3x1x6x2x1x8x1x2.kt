/*
 * Returns composable content that draws the default Share icon at 30 dp, tinted white when isDark
 * is true and black otherwise.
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
 * isDark is captured when the lambda is built, so each returned lambda keeps one tint.
 */
internal fun NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x2x1x8x1x2(isDark: Boolean): @Composable () -> Unit = {

    Icon(
        Icons.Default.Share,
        contentDescription = "image description",
        modifier = Modifier.size(30.dp),
        tint = if(isDark) Color.White else Color.Black
    )
}
