/*
 * Hides the soft keyboard when a controller is present, then sets the expanded flag to true; a
 * null controller only skips the hide.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController


internal class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x2x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        keyboardController?.hide()
        expanded.value = true
    }
}
