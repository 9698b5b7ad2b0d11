/*
 * Acts as a text field change callback that hands every incoming TextFieldValue unchanged to
 * viewModel.onValueChange.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.rsvbible.mainviewmodel

class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x1x1x1x5x1(
    private val viewModel: mainviewmodel,
    ) : (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {
        viewModel.onValueChange(p1)
    }
}
