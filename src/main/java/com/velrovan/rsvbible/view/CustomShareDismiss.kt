/*
 * Sets customShare.targetState to false, then calls the optional dismiss callback if one was
 * given.
 */
package com.velrovan.rsvbible.view

private class CustomShareDismiss(
    private val customShareOnDismiss: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        customShare.targetState = false
        customShareOnDismiss?.invoke()
    }
}
