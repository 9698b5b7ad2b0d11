/*
 * Draws an auto-mirrored left-arrow icon for a top app bar, sized from utils.iconfortopbar in dp,
 * with an empty content description.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.utils

internal class AlarmHomescreenAlarmScreentopAppBarClosure1x1x1(
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = if (utils.APPTHEME == 8) Color.White else {
                if (isDark) {
                    Color.White
                } else {
                    Color.Black
                }
            },
        )
    }

}
