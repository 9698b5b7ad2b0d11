/*
 * Picks a colour for the current mode. In light mode it returns the colour parsed from
 * theme.value; in dark mode it returns the input unchanged.
 */
package com.velrovan.rsvbible.view.home

import android.graphics.Color.parseColor
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal class HomeHomeUIClosure8x2x1x1x2x1(
    private val isDark: MutableState<Boolean>,
) : (Color) -> Color {
    override fun invoke(it: Color): Color {
        return if (!isDark.value) {
            Color(parseColor(theme.value))  // Use Compose Color
        } else {
            it
        }
    }
}
