/*
 * Reports whether the captured text field value, fixed when this object was built, holds any text.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.text.input.TextFieldValue

internal class ThemeFiveSearchThemeSixnewTextFieldClosure1x1x1x1x1(
    private val word: TextFieldValue
) : () -> Boolean {

    override fun invoke(): Boolean {

        return word.text.isNotEmpty()
    }
}
