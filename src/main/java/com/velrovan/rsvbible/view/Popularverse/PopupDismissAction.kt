/*
 * A no-argument callback that sets the shared popupState to false each time it is invoked.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState

private class PopupDismissAction(private val popupState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        popupState.value = false
    }
}
