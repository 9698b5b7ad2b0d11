package com.velrovan.rsvbible.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.R

/**
 * Only one font file, so every weight and style request resolves to it.
 */
val MyCustomFont = FontFamily(
    Font(R.font.regular),

)
// Set of Material typography styles to start with

val  Typography=Typography(defaultFontFamily = MyCustomFont)
