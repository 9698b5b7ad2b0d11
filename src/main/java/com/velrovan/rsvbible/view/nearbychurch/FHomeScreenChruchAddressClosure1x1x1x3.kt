/*
 * Shows a phone number in a MessageBubble2 given Color.White, and tapping it calls
 * utils.openDialPad with the activity and that number. Unlike the address and distance items, the
 * number comes from the caller and is not read from homeScreenList.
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

internal class FHomeScreenChruchAddressClosure1x1x1x3(
    private val phoneNo: String,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) : @Composable (BoxScope, Modifier) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope, modifier: Modifier) {
        MessageBubble2(modifier, Color.White) {
            Text(
                text = phoneNo,
                modifier = Modifier
                    .clickable { utils.openDialPad(mainActivity, phoneNo) }
                    .padding(8.dp),
                color = if (isDark) {
                    Color.White
                } else {
                    Color.Black
                }
            )
        }
    }
}
