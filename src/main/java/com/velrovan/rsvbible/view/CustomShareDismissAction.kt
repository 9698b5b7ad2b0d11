package com.velrovan.rsvbible.view

internal class CustomShareDismissAction(private val customShareOnDismiss: (() -> Unit)?) : () -> Unit {
    override fun invoke(){
        customShare.setTargetState(false)
        customShareOnDismiss?.invoke()
    }
}
