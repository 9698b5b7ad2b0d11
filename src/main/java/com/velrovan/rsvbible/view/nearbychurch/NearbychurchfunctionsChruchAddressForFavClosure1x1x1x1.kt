/*
 * Supplies a bubble-shaped slot that shows the selected favourite church's address, placed by the
 * caller through the Modifier it passes in.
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

internal fun NearbychurchfunctionsChruchAddressForFavClosure1x1x1x1(
    isDark: Boolean
): @Composable BoxScope.(Modifier) -> Unit = { modifier ->
    MessageBubble2(
        modifier = modifier,
        containerColor = Color.White
    ) {
        // favSelectedItem must be non-null here, because the !! below throws a
        // NullPointerException otherwise.
        val selectedItem = favSelectedItem
        Text(
            text = selectedItem!!.chruch_address,
            modifier = Modifier.padding(8.dp),
            color = if(isDark) Color.White else Color.Black
        )
    }
}
