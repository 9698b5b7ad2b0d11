/*
 * Shows the selected entry's distance followed by " km from your location" inside a MessageBubble2
 * given Color.White. When the distance is exactly "0.0", the bubble is still composed but has no
 * content.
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

internal class FHomeScreenChruchAddressClosure1x1x1x2(private val isDark: Boolean) :
    @Composable (BoxScope, Modifier) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope, modifier: Modifier) {
        MessageBubble2(modifier, Color.White) {
            // No distance text for a distance of "0.0"
            if (utils.homeScreenList[utils.selectedImagePosition].distance != "0.0")
                Text(
                    text = " " + utils.homeScreenList[utils.selectedImagePosition].distance + " km from your location",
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
