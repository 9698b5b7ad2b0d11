package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.subscription.SharedTextComponent

@Composable
fun ImportExportButton(text: String, onClick: () -> Unit, color: Color) {
    // Clip comes before clickable so the ripple and touch area follow the circle, and before
    // background so the fill is circular too.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .background(color)
    ) {
        // White text assumes the caller passes a dark enough fill color.
        SharedTextComponent(
            text = text,
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 4.dp),
            color = Color.White
        )
    }
}

@Composable
fun ColumnScope.Heading(Name: String, isDark: Boolean) {
    // A padding-only Spacer with no size takes 12dp each way, giving equal gaps above and below
    // the heading.
    Spacer(Modifier.padding(6.dp))
    // Non-scaled sp keeps the heading at 20 regardless of the system font scale.
    Text(Name,
        fontSize = 20.nonScaledSp,
        fontWeight = FontWeight.Bold,
        color = if (isDark) Color.White else Color.Black)
    Spacer(Modifier.padding(6.dp))
}

fun test() {}
