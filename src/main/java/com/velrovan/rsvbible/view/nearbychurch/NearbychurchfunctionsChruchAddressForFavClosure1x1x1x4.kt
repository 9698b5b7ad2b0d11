/*
 * Shows a church's landline number as clickable text inside a white MessageBubble2. The instance
 * is itself a composable function of a BoxScope and a Modifier, so it can be passed wherever such
 * a lambda is expected. The Modifier goes to the bubble, while the text gets its own clickable,
 * padded Modifier and is white on dark theme, black otherwise.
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

class NearbychurchfunctionsChruchAddressForFavClosure1x1x1x4(
    private val landline: String?,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) : @Composable (BoxScope, Modifier) -> Unit {

    @Composable
    override fun invoke(
        maxWidth: BoxScope,
        bubbleModifier: Modifier
    ) {

        MessageBubble2(
            modifier = bubbleModifier,
            containerColor = Color.White,
            contentText = {
                if (landline != null) {
                    Text(
                        text = landline,
                        modifier = Modifier
                            .clickable(onClick = NearbychurchfunctionsChruchAddressForFavClosure1x1x1x4x1x1(mainActivity, landline))
                            .padding(8.dp),
                        color = if (isDark) Color.White else Color.Black
                    )
                }
            }
        )
    }
}
