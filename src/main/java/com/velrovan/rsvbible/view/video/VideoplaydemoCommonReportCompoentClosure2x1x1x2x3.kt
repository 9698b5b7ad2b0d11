/*
 * Draws the submit button's label in the regular font, using white text when the button color
 * closure currently returns the theme color and black otherwise, which is the light gray case.
 */
package com.velrovan.rsvbible.view.video

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.subscription.SharedTextComponent

internal class VideoplaydemoCommonReportCompoentClosure2x1x1x2x3(
    private val buttonColor: () -> Color,
    private val themeColor: Color
) : (@Composable (RowScope) -> Unit) {
    @Composable
    override fun invoke(p1: RowScope) {
        val locations = FontFamily(Font(R.font.regular))
        SharedTextComponent(
            text = "Submit Report",
            color = if (buttonColor() == themeColor) Color.White else Color.Black,
            fontFamily = locations,
            textAlign = TextAlign.Justify
        )
    }
}
