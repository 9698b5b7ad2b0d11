package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class HomeHomeUIClosure5x1x1x1x1x1x2x1(
    private val isDark: MutableState<Boolean>
) : (Color, Color) -> Color {
    // Picks the first color in dark mode, the second otherwise
    override fun invoke(darkColor: Color, lightColor: Color): Color {
        // The colour is read from isDark at call time, so it follows each toggle.
        return if (isDark.value) darkColor else lightColor
    }
}
