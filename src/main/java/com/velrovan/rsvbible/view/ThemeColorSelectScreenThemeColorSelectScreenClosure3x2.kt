/*
 * Draws the check mark on the chosen theme color: for a color equal to selectedThemeColor it shows
 * a white rounded check icon, and for any other color it emits nothing.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity

internal class ThemeColorSelectScreenThemeColorSelectScreenClosure3x2(
    private val  mainActivity: MainActivity,
    private val  selectedThemeColor :  MutableState<String>
) : @Composable (String) -> Unit {

    @Composable
    override fun invoke(color: String) {

        if (selectedThemeColor.value == color) {
            Icon(
                imageVector = Icons.Rounded.Check,
                contentDescription = "",
                modifier = Modifier.size(
                    if (utils.isTabDevice(mainActivity)) 40f.dp else 30f.dp
                ),
                tint = Color.White
            )
        }
    }
}
