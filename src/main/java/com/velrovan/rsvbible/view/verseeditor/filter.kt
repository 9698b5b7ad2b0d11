/*
 * Holds a filter's display name together with its color matrix.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.ui.graphics.ColorMatrix

data class filter(
     val name: String,
     val colorMatrix: ColorMatrix
)
