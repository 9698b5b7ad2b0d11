/*
 * Draws a delete icon followed by a "Delete" label in one row, tinting both white when isDark is
 * true and black otherwise. The flag is fixed at construction, and invoke is a composable RowScope
 * extension, so it must run inside a Row scope.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.R

// Content of the delete text button: icon and label tinted for the current theme
class AlarmHomescreenAddNewAlarmCardClosure1x4x1x1(private val isDark: Boolean) {

    @Composable
    operator fun RowScope.invoke() {
        // Nested Row centres both children vertically with a 10 dp gap.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Null contentDescription leaves the adjacent label as the only accessible text.
            Image(
                painter = painterResource(R.drawable.alarm_deleteicon),
                contentDescription = null,
                modifier = Modifier.size(29.dp),
                colorFilter =  ColorFilter.tint(if (isDark) Color.White else Color.Black)
            )
            // Opaque black here matches the icon's Color.Black tint in light theme.
            Text(
                text = "Delete",
                color = if (isDark) Color.White else Color(0xFF000000),
                fontSize = 12.sp,
                fontWeight = FontWeight(400)
            )
        }
    }

}
