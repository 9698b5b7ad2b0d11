/*
 * Draws a full-width tappable row with a small circular card in the theme colour, holding a plus
 * icon, followed by a bold "Add Alarm" label. The click handler, colour and dark-mode flag are
 * fixed when the object is built, and each call to invoke lays out the row again from them.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the callback, colour and dark flag that every invoke call reads.
 */
internal class AlarmHomescreenAddNewAlarmCardClosure1x7(
    private val addNewOnClick: () -> Unit,
    private val theme: Color,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The click handler sits on the whole row, so a tap on the icon, the label or the empty
        // space around them runs addNewOnClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = addNewOnClick
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Size comes before padding, so the box is 45dp and the circle drawn inside it is 35dp
            // across.
            Card(
                modifier = Modifier
                    .size(45.dp)
                    .padding(5.dp),
                shape = CircleShape,
                backgroundColor = theme
            ) {
                // With a null description, screen readers skip the icon and the label beside it
                // gives the action.
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = null
                )
            }
            Text(
                text = "Add Alarm",
                color = if (isDark) Color.White else theme,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
