/*
 * Supplies the shimmer settings and two composables: one returns an endlessly animated offset, the
 * other draws a 2 dp gradient border placed by that offset. The border function takes the band
 * settings as parameters, and the fields here hold one set of them. Each frame's translate value
 * from the animation moves the band.
 */
package com.velrovan.rsvbible.commonUI

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Values of the shimmer that NewModuleIndicator draws over a new menu entry: the width of the
 * moving light band, its slope on the Y axis, its colours, and the moving offset.
 */
class IndicatorshimmerAnimation {
    val widthOfShadowBrush: Int = 500
    val angleOfAxisY: Float = 270f
    /**
     * Five stops, symmetric around a fully opaque centre, so the band is brightest in the middle
     * and fades to 0.3 alpha at both ends.
     */
    val shimmerColors: List<Color> = listOf(
        Color.White.copy(alpha = 0.3f),
        Color.White.copy(alpha = 0.5f),
        Color.White.copy(alpha = 1.0f),
        Color.White.copy(alpha = 0.5f),
        Color.White.copy(alpha = 0.3f),
    )

    // The band's end offset runs from 0 to its own width past 1000 px and starts again.
    @Composable
    fun rememberShimmerAnimation(): State<Float> {
        // The transition is remembered, so the animation keeps running across recompositions
        // instead of restarting.
        val transition = rememberInfiniteTransition()
        // Runs from 0 to 1500 in 1300 ms at constant speed, then jumps back to 0.
        return transition.animateFloat(
            initialValue = 0f,
            targetValue = (1000 + widthOfShadowBrush).toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1300, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )
    }

    // A border whose light band runs from top to bottom with the animation; drawn behind a menu
    // tile (the menu layout's subscription tile), cornerRadius in pixels.
    @Composable
    fun verticalGradientShimmerIndicatorWith_MovingBorder(
        angleOfAxisY: Float,
        widthOfShadowBrush: Int,
        translate: Float,
        shimmerColors: List<Color>,
        cornerRadius: Float,
    ) {
        // Start is (angleOfAxisY, translate - widthOfShadowBrush) and end is (0, translate). With
        // translate 1000 and the defaults, the band runs from (270, 500) to (0, 1000), so it
        // slides down as translate grows.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = 2.dp,
                    brush = Brush.linearGradient(
                        colors = shimmerColors,
                        start = Offset(angleOfAxisY, translate - widthOfShadowBrush),
                        end = Offset(0f, translate)
                    ),
                    shape = RoundedCornerShape(cornerRadius)
                )
        )
    }
}
