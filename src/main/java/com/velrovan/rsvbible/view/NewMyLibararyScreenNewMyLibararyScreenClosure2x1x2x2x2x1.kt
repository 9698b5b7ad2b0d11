/*
 * Callback that sets commonPopupText to the given string, overwriting the current popup text.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x2x2x1(private val commonPopupText: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        commonPopupText.value = text
    }
}
