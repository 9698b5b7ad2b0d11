/*
 * Supplies a bubble-shaped slot that shows a church phone number and opens the dial pad with it
 * when tapped, using the activity passed in.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.MessageBubble2
import com.velrovan.rsvbible.view.utils

internal fun NearbychurchfunctionsChruchAddressForFavClosure1x1x1x3(
    phone_no: String,
    isDark: Boolean,
    mainActivity: MainActivity
): @Composable BoxScope.(Modifier) -> Unit = { modifier ->
    MessageBubble2(
        modifier = modifier,
        containerColor = Color.White
    ) {
        // Because clickable comes before padding, the padded area is part of the tap target.
        // ifEmpty returns "" for an empty number, so the dial pad receives the string unchanged.
        Text(
            text = phone_no,
            color = if(isDark) Color.White else Color.Black,
            modifier = Modifier
                .clickable { utils.openDialPad(mainActivity, phone_no.ifEmpty { "" }) }
                .padding(8.dp)
        )
    }
}
