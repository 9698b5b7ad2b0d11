/*
 * Draws CustomToggleButton at the centre-right edge of an enclosing box, as animated-visibility
 * content. Each toggle reports its new Boolean through onUpdate.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class AlarmHomescreenAlarmItemsClosure1x1x2(
    private val selected: Boolean,
    private val thisBox: BoxScope,
    private val onUpdate: (Boolean) -> Unit,
    private val enableColor: Color,
    private val isDark: Boolean
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        CustomToggleButton(
            selected = selected,
            modifier = with(thisBox) { Modifier.align(Alignment.CenterEnd) }
                .padding(5.dp),
            onCheckedChange = onUpdate,
            disabledCheckedTrackColor = enableColor,
            disabledUncheckedTrackColor = if (isDark) Color.Gray else Color.LightGray,
            countinue = isDark
        )
    }

}
