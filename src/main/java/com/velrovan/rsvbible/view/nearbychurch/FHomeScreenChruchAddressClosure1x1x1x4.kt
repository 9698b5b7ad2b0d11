/*
 * Implements a composable function type over (BoxScope, Modifier), so an instance can be passed
 * wherever such a lambda is expected; invoke hands the modifier to a white MessageBubble2 and
 * fills it with the nested x1 composable.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.MessageBubble2

// Timeline node content: white bubble holding the church's landline entry.
internal class FHomeScreenChruchAddressClosure1x1x1x4(
    private val landline: String,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) : @Composable (BoxScope, Modifier) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope, modifier: Modifier) {
        // A new x1 instance is built and invoked inside the bubble's content lambda whenever that
        // content composes, receiving the landline, theme flag and activity unchanged.
        MessageBubble2(modifier, Color.White, { FHomeScreenChruchAddressClosure1x1x1x4x1(landline, isDark, mainActivity)() })
    }
}
