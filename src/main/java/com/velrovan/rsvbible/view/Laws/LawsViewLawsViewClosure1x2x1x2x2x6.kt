/*
 * Draws the share icon for the laws view with the same size and padding as the favourite icon, so
 * the two icons match.
 */
package com.velrovan.rsvbible.view.Laws

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.utils

class LawsViewLawsViewClosure1x2x1x2x2x6(
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The box size comes from utils.size50to60, and the padding then insets the glyph by 10 dp
        // inside it.
        Icon(
            Icons.Default.Share,
            contentDescription = "",
            modifier = Modifier
                .size(utils.size50to60.dp)
                .padding(10.dp),
            tint = if (isDark) {
                Color.White
            } else {
                Color.Black
            }
        )
    }
}
