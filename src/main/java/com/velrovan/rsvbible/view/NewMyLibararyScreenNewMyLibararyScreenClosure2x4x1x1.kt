/*
 * Callback that resets commonPopupText to an empty string each time it is invoked.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewMyLibararyScreenNewMyLibararyScreenClosure2x4x1x1(private val commonPopupText: MutableState<String>) : () -> Unit {
    override fun invoke() {
        commonPopupText.value = ""
    }
}
