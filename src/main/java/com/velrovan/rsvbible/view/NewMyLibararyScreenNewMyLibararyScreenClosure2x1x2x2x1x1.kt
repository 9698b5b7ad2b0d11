/*
 * Callback that writes the received text into commonPopupText, replacing any popup text already
 * there.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x2x1x1(private val commonPopupText: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        commonPopupText.value = text
    }
}
