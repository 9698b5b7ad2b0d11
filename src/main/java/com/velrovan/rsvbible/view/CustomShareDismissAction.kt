/*
 * Sets customShare.targetState to false, then runs the optional dismiss callback if present.
 */
package com.velrovan.rsvbible.view

internal class CustomShareDismissAction(private val customShareOnDismiss: (() -> Unit)?) : () -> Unit {
    override fun invoke(){
        customShare.targetState = false
        customShareOnDismiss?.invoke()
    }
}
