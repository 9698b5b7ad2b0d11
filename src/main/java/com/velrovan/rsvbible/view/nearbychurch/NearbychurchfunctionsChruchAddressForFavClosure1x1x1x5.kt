/*
 * Shows the selected favourite church's URL as clickable text in a white MessageBubble2, coloured
 * by isDark. Tapping it stores that URL in utils.homeChurchUrl and sets webviewClicked to true.
 * The item comes from shared state, not the constructor, so favSelectedItem must be non-null
 * whenever the bubble is composed or clicked, or the !! assertion throws.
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
import com.velrovan.rsvbible.view.MessageBubble2
import com.velrovan.rsvbible.view.utils

class NearbychurchfunctionsChruchAddressForFavClosure1x1x1x5(
    private val isDark: Boolean,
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
                Text(
                    text = favSelectedItem!!.church_url,
                    modifier = Modifier
                        .clickable {
                            // The URL is stored before the flag is raised, so code reacting to
                            // webviewClicked finds homeChurchUrl already set.
                            utils.homeChurchUrl = favSelectedItem!!.church_url
                            webviewClicked.value = true
                        }
                        .padding(8.dp),
                    color = if (isDark) Color.White else Color.Black
                )
            })
    }
}
