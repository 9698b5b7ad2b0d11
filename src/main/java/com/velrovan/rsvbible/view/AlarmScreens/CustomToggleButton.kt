/*
 * A stateless switch that draws selected and reports taps through onCheckedChange. The caller must
 * store the new value for the switch to move.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * On/off switch of the settings rows: the track takes the theme colour when on, the given off colour
 * when off; the thumb is white on a dark screen (countinue).
 */
@Composable
fun CustomToggleButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
    disabledCheckedTrackColor: Color,
    disabledUncheckedTrackColor: Color,
    countinue: Boolean,
) {
    // When countinue is false, disabledCheckedTrackColor also colours the checked thumb, so thumb
    // and track match when on, and the unchecked thumb is gray.
    Switch(
        checked = selected,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = SwitchDefaults.colors(
            checkedThumbColor = if (countinue) Color.White else disabledCheckedTrackColor,
            checkedTrackColor = disabledCheckedTrackColor,
            uncheckedThumbColor = if (countinue) Color.White else Color.Gray,
            uncheckedTrackColor = disabledUncheckedTrackColor
        )
    )
}
