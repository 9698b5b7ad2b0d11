/*
 * Draw-with-content callback that paints the wrapped content first and then draws a 4-pixel red
 * line across its full bounds, on top of that content.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

internal object SubscriptiondesignMoneyCardClosure1x1x1x2x1x1x1 : (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit {
    override fun invoke(drawWithContent: androidx.compose.ui.graphics.drawscope.ContentDrawScope) {
        // The content is drawn before the line so the line stays visible; swapping the two calls
        // would put the content over the line.
        drawWithContent.drawContent()
        val height = drawWithContent.size.height
        val width = drawWithContent.size.width

        // Draw a red diagonal line from bottom-left to top-right
        drawWithContent.drawLine(
            color = Color.Red,
            start = Offset(0f, height),
            end = Offset(width, 0f),
            strokeWidth = 4f
        )
    }
}
