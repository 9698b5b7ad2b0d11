/*
 * Keyboard action callback that hides the software keyboard; with a null controller the ?. call
 * does nothing.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class NearbychurchfunctionsCountryResultClosure1x2x1x1x1x1(private val keyboardController: SoftwareKeyboardController?) :
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
