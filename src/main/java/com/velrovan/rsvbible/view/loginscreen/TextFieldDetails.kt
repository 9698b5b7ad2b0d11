/*
 * Groups a text field's enabled flag, placeholder value and keyboard type.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.ui.text.input.KeyboardType

data class TextFieldDetails(
    val isEnable: Boolean,
    val placeHolderText: Int,
    val keyboardType: KeyboardType
)
