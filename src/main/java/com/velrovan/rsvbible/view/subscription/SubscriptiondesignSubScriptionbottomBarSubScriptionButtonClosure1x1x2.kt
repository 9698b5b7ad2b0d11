/*
 * Row content that shows a bold, centred "Restore Purchase" label in themeColor, spread across the
 * full width through SharedTextComponent.
 */
package com.velrovan.rsvbible.view.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

internal class SubscriptiondesignSubScriptionbottomBarSubScriptionButtonClosure1x1x2(
    private val themeColor: Color,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        SharedTextComponent(
            text = "Restore Purchase",
            modifier = Modifier.fillMaxWidth(),
            color = themeColor,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Bold,
        )
    }
}
