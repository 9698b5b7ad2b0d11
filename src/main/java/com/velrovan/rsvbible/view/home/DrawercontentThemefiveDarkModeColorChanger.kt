/*
 * Forwards a light color and a common color unchanged to the wrapped chooser and returns whatever
 * color it picks.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.ui.graphics.Color

internal class DrawercontentThemefiveDarkModeColorChanger(
    private val darkModeColorChanger: (Color, Color) -> Color,
) : (Color, Color) -> Color {

    override operator fun invoke(light: Color, common: Color): Color =
        darkModeColorChanger(light, common)
}
