/*
 * Handles a text field's keyboard action by hiding the software keyboard, when a controller is
 * present, and then clearing focus; the action scope is not used.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Keyboard action handler for TextField: hides the keyboard and clears focus.
 */
internal class LoginandSignUpNewDesignLoginViewClosure4x1x1x1x3(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
