/*
 * Implements a composable function type over (BoxScope, Modifier): invoke hands the modifier to a
 * white MessageBubble2 and fills it with openingTimingDealiedScreen.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.MessageBubble2
import com.velrovan.rsvbible.view.utils

// Timeline node content: opening timings of the selected church.
internal class FHomeScreenChruchAddressClosure1x1x1x6(
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) : @Composable (BoxScope, Modifier) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope, modifier: Modifier) {
        MessageBubble2(modifier, Color.White) {
            // The current selectedImagePosition is read during composition and passed by value
            // with the activity and the theme flag.
            openingTimingDealiedScreen(utils.selectedImagePosition, mainActivity, isDark)
        }
    }
}
