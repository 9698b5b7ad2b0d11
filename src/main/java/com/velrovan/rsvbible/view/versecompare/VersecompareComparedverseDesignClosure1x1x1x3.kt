/*
 * Draws a share icon with an empty content description, white when isDark is true and black
 * otherwise.
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class VersecompareComparedverseDesignClosure1x1x1x3(private val isDark: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.Default.Share, contentDescription = "",
            tint = if (isDark) Color.White else Color.Black
        )
    }
}
