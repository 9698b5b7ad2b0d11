/*
 * Draws a bold "Feedback" label in the theme color inside a row slot.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.nonScaledSp

internal class RateusscreenRateUsScreenTopComponetClosure1x3x1x2(
    private val theme: Color,
){
    @Composable
    operator fun invoke(rowScope: RowScope){
        Text(
            text = "Feedback",
            color = theme,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontWeight = FontWeight.Bold,
        )
    }
}
