/*
 * Shows the address of the selected homeScreenList entry in a MessageBubble2 given Color.White.
 * The bubble uses the modifier passed in by the caller, and boxScope is not used.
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
import com.velrovan.rsvbible.view.utils

internal class FHomeScreenChruchAddressClosure1x1x1x1(private val isDark: Boolean) :
    @Composable (BoxScope, Modifier) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope, modifier: Modifier) {
        MessageBubble2(modifier, Color.White) {
            // The index rule is the same as for the description: selectedImagePosition must be a
            // valid index of homeScreenList when this composes.
            Text(
                text = utils.homeScreenList[utils.selectedImagePosition].chruch_address,
                modifier = Modifier.padding(8.dp),
                color = if (isDark) {
                    Color.White
                } else {
                    Color.Black
                }
            )
        }
    }
}
