/*
 * Picks a colour by mode: light mode parses the string held in theme, and dark mode returns
 * modeColor unchanged.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class HomeHomeUIClosure8x3x1x1x1x1(private val isDarkDelegate: MutableState<Boolean>) :
    Function1<Color, Color> {
    override fun invoke(modeColor: Color): Color {
        return if (!isDarkDelegate.value) {
            // parseColor throws IllegalArgumentException if theme holds an unrecognised colour
            // string.
            Color(android.graphics.Color.parseColor(theme.value))
        } else {
            modeColor
        }
    }
}
