/*
 * Draws the mutipleselect_alarm drawable as a top app bar icon, sized from utils.iconfortopbar in
 * dp, with an empty content description.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

internal class AlarmHomescreenAlarmScreentopAppBarClosure1x3x1(
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.mutipleselect_alarm),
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
