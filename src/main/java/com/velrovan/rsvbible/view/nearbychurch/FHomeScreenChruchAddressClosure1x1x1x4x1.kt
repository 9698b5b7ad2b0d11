/*
 * Renders a landline number as tappable text that passes the number and mainActivity to
 * utils.openDialPad. It takes no scope or modifier and has no MessageBubble2 wrapper, so the
 * caller supplies any container.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal class FHomeScreenChruchAddressClosure1x1x1x4x1(
    private val landline: String,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(
            text = landline,
            modifier = Modifier
                .clickable { utils.openDialPad(mainActivity, landline) }
                .padding(8.dp),
            color = if (isDark) {
                Color.White
            } else {
                Color.Black
            }
        )
    }
}
