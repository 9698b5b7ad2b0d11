package com.velrovan.rsvbible.view

/**
 * Dismiss action for the scrim: calls [onDismiss] and reports the action as handled.
 */
internal class AudiobibleScrimDismissModifierClosure2x1x1(private val onDismiss: () -> Unit) : () -> Boolean {
    /**
     * Always returns true so the action counts as handled.
     */
    override fun invoke() = onDismiss().let { true }
}
