package com.velrovan.rsvbible.view

import androidx.compose.ui.geometry.Offset

/**
 * Tap handler for the scrim: forwards the tap to [onDismiss].
 */
internal class AudiobibleScrimDismissModifierClosure1x1x1(private val onDismiss: () -> Unit) : (Offset) -> Unit {
    /**
     * Any tap position is ignored; every tap dismisses.
     */
    override fun invoke(it: Offset) = onDismiss()
}
