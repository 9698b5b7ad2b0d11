/*
 * Draws a share icon as a composable lambda, tinted white when isDark is true and black otherwise,
 * sized from utils.size50to60 in dp.
 */
package com.velrovan.rsvbible.view.ChruchLaws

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

internal class LawsFavFavLawsViewClosure2x2x1x2x2x6(private val isDark: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding comes after size, so the 10 dp inset shrinks the glyph inside the fixed box
        // instead of enlarging the box.
        Icon(
            Icons.Default.Share,
            "",
            Modifier.size(utils.size50to60.dp).padding(10.dp),
            if (this.isDark) Color.White else Color.Black
        )
    }
}
