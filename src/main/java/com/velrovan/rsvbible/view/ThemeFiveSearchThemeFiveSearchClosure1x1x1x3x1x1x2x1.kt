/*
 * Callback that hides the software keyboard when a controller exists, then sets the shared
 * expanded flag to true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x2x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        expanded.value = true
    }
}
