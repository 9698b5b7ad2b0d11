/*
 * Keyboard action that hides the software keyboard and then clears focus from the focused field.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class LoginandSignUpNewDesignLoginViewClosure4x1x4x3(private val keyboardController: SoftwareKeyboardController?, private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // A null controller skips the hiding, but focus is still cleared.
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
