/*
 * Draws a radio button as the content of an animated-visibility block. It shows whether an alarm
 * is marked for deletion and passes each click to radioButtonOnClick.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class AlarmHomescreenAlarmItemsClosure1x1x1x1(
    private val isSelectForDelete: Boolean,
    private val radioButtonOnClick: () -> Unit,
    private val isDark: Boolean
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        RadioButton(
            selected = isSelectForDelete,
            onClick = radioButtonOnClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = if (isDark) Color.White else Color.Black,
                unselectedColor = if (isDark) Color.White else Color.Black,
                disabledColor = if (isDark) Color.White else Color.Black,
            )
        )
    }

}
