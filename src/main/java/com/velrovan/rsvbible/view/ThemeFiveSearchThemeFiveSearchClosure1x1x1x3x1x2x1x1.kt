/*
 * Passes the chosen value straight to onValueChange, so the field changes just as if the user had
 * typed it.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.rsvbible.mainviewmodel

/** Puts a word chosen in the pager (a recent search) into the search field. */
class ThemeFiveSearchThemeFiveSearchClosure1x1x1x3x1x2x1x1(
    private val viewModel: mainviewmodel
) : (TextFieldValue) -> Unit {
    override fun invoke(p1: TextFieldValue) {
        viewModel.onValueChange(p1)
    }
}
