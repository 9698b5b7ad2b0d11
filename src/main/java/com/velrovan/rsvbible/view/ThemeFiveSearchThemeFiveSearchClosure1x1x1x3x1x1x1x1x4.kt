/*
 * Forwards each new text field value straight to viewModel.onValueChange, serving as the search
 * field's change handler.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.rsvbible.mainviewmodel

class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x4(
    private val viewModel: mainviewmodel
) : (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {
        viewModel.onValueChange(p1)
    }
}
