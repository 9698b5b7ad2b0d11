/*
 * Clears the text field by passing an empty TextFieldValue to the change callback.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.text.input.TextFieldValue

internal class ThemeFiveSearchThemeSixnewTextFieldClosure1x1x1x2x1(
    private val onValueChange: (TextFieldValue) -> Unit
) : () -> Unit {

    override fun invoke() {

        onValueChange(TextFieldValue(""))
    }
}
