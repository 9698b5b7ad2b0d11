/*
 * Adds a Modifier extension for taps with no visual feedback; composed gives each use its own
 * remembered interaction source.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

// A click without the ripple; its click lambda is HomeNoRippleClickableClosure1x2x1.
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = composed {
    // With enabled false, taps are ignored; with indication null, no ripple is drawn.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClick = HomeNoRippleClickableClosure1x2x1(onClick)
    )
}
