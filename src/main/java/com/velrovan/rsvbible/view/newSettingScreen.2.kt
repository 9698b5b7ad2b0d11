package com.velrovan.rsvbible.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R

// Circular badge with a triangle marker drawn on a canvas.
@Composable
fun AutoScrollPausePlay(triagleModifier: Modifier = Modifier) {

    val primaryColor = Color.Blue.copy(alpha = 0.2f)
    val white = primaryColor.compositeOver(Color.White)
    // This Size shadows the DrawScope size inside the Canvas, so the triangle is sized in raw
    // pixels (100 by 200) whatever the canvas or screen density.
    val size = Size(100f, 200f)
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(Color(0xFFE0E0E0), CircleShape),
        contentAlignment = Alignment.Center
    ) {

        Canvas(modifier = Modifier.size(50.dp)) {
            // Uses the fixed local size, not the canvas size
            val width = size.width
            val height = size.height

            // Only this offset scales with density; the rest of the geometry stays fixed in
            // pixels.
            val triangleHeight = 8.dp.toPx()

            val path = Path().apply {
                moveTo(width / 2, 0f) // Triangle top vertex
                // At density 2, triangleHeight is 16px, so the base sits at y = 100 - 8 = 92,
                // giving vertices (50,0), (100,92) and (0,92).
                lineTo(width, height / 2 - triangleHeight / 2) // Bottom-right vertex
                lineTo(0f, height / 2 - triangleHeight / 2) // Bottom-left vertex
                close()
            }

            drawPath(
                path = path,
                color = Color(0xFF3F51B5)
            )
        }
    }
}

@Composable
fun ColumnScope.AutoScrollIcon(
    onMenuName: @Composable () -> Unit,
    isAutoScrollState: Boolean,
    isTab: Boolean,
) {
    Box(
        modifier = Modifier
            .padding(10.dp)
            .clip(CircleShape)
            .size(width = if (isTab) 50.dp else 30.dp, height = if (isTab) 80.dp else 45.dp)
            .background(
                if (!isAutoScrollState) {
                    Color(0xFFF7B103)
                } else {
                    Color(0xFF709C36)
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.autoscroll_menuicon),
            contentDescription = "",
            modifier = Modifier.padding(8.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }

    // Emitted after the Box in the calling Column, so the label sits below the icon.
    onMenuName()
}
