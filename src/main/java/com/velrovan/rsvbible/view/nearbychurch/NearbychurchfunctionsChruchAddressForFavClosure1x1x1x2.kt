/*
 * Supplies a bubble-shaped slot showing how far away the selected favourite church is, as text
 * built from its distance string.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.MessageBubble2

internal fun NearbychurchfunctionsChruchAddressForFavClosure1x1x1x2(
    isDark: Boolean
): @Composable BoxScope.(Modifier) -> Unit = { modifier ->
    MessageBubble2(
        modifier = modifier,
        containerColor = Color.White
    ) {
        // The check is a plain string comparison, so only the exact text "0.0" leaves the bubble
        // empty. For example, a distance of "2.5" renders " 2.5 km from your location".
        val getfavSelectedItems = favSelectedItem
        // a distance of "0.0" is not shown
        if ((getfavSelectedItems?.distance ?: "0") == "0.0") {
        } else {
            Text(
                text = " " + favSelectedItem?.distance + " km from your location",
                modifier = Modifier.padding(8.dp),
                color = if(isDark) Color.White else Color.Black
            )
        }
    }
}
