/*
 * Closes one share-related layer for each call.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.home.sharebottomimages

internal class ResetShareStateAction(private val alert: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // The order matters: customShare is closed first, then the alert, and sharebottomimages is
        // cleared only when both of those are already off.
        if (customShare.currentState) customShare.targetState = false
        else if (alert.value) alert.value = false
        else sharebottomimages.value = false
    }
}
