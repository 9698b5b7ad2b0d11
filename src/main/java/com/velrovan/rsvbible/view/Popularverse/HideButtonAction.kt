/*
 * A no-argument callback that sets the shared buttonHide state to true each time it is invoked.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState

private class HideButtonAction(private val buttonHide: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        buttonHide.value = true
    }
}
