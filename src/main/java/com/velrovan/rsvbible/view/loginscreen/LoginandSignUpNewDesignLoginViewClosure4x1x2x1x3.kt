/*
 * Keyboard action handler: it hides the soft keyboard, then clears focus so no field stays
 * focused; the KeyboardActionScope argument is not used.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class LoginandSignUpNewDesignLoginViewClosure4x1x2x1x3(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
):
    Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        // If there is no keyboard controller, hiding is skipped, but focus is still cleared.
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
