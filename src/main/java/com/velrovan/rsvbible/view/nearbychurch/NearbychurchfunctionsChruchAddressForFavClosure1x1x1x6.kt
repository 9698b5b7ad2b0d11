/*
 * Puts the content built by NearbychurchfunctionsChruchAddressForFavClosure1x1x1x6x1 inside a
 * white MessageBubble2 and passes the caller's Modifier on to the bubble.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.MessageBubble2

class NearbychurchfunctionsChruchAddressForFavClosure1x1x1x6(
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
) : @Composable (BoxScope, Modifier) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope, modifier: Modifier) {
        MessageBubble2(
            modifier = modifier,
            containerColor = Color.White,
            contentText = { NearbychurchfunctionsChruchAddressForFavClosure1x1x1x6x1(mainActivity, isDark)() }
        )
    }
}
