/*
 * Looks up the church at utils.selectedImagePosition in utils.homeScreenList, then shows its
 * church_url inside a white bubble, in white text for dark mode and black otherwise.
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

// Timeline node content: the selected church's website; tapping it opens the web view.
internal class FHomeScreenChruchAddressClosure1x1x1x5(private val isDark: Boolean) : @Composable (BoxScope, Modifier) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope, modifier: Modifier) {
        MessageBubble2(modifier, Color.White) {
            // The list is indexed during composition, so a selectedImagePosition outside
            // homeScreenList's range fails here.
            Text(
                text = utils.homeScreenList[utils.selectedImagePosition].church_url,
                modifier = Modifier
                    .clickable {
                        // The URL is read again when the click happens, so it follows the
                        // selection at that moment.
                        utils.homeChurchUrl = utils.homeScreenList[utils.selectedImagePosition].church_url
                        // The flag is set after homeChurchUrl is stored, so code reacting to the
                        // flag finds the new URL already in place.
                        webviewClicked.value = true
                    }
                    .padding(8.dp),
                color = if (isDark) Color.White else Color.Black
            )
        }
    }
}
