/*
 * Pairs a text string with the Compose FontFamily used to draw it.
 */
package com.velrovan.rsvbible.Entity.roomEntity

import androidx.compose.ui.text.font.FontFamily

data class fontsetter(
    var text:String,
    var fontStyle:FontFamily)
