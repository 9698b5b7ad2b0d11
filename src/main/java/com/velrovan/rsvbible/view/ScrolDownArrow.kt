/*
 * Draws a column of three down-arrow icons that overlap through negative spacing. Each arrow has
 * its own remembered Animatable that starts at 0, so all three are invisible at first. A single
 * LaunchedEffect raises them to 1 in order, and each Animatable's value drives the alpha of its
 * arrow. The lower arrows get a lighter tint by blending the theme colour over white.
 */
package com.velrovan.rsvbible.view

// Moved as it stands out of view/ModelBottomSheetSingleSwipe.kt (still left out), so that the home
// menu layouts that draw it can come into the build.
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp

/**
 * Draws three stacked down arrows that fade in one after another, each paler than the one above.
 */
@Composable
fun ScrolDownArrow(icons: Modifier = Modifier, theme: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Blue) {
    // Composable function to display animated down arrows for scrolling indication
    Column(
        modifier = icons,
        verticalArrangement = Arrangement.spacedBy(-38.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Using remember keeps each Animatable across recompositions, so the alpha is not reset to
        // 0 every time the arrows redraw.
        val animateArrow1 = remember { Animatable(0f) }
        val animateArrow2 = remember { Animatable(0f) }
        val animateArrow3 = remember { Animatable(0f) }
        // The three fades run one after another, 200ms each, so the last arrow is fully shown
        // after 600ms; this plays once per entry into composition, not in a loop.
        LaunchedEffect(Unit) {
            // animateTo suspends until it finishes, so the next arrow starts only after this one
            // is fully shown.
            animateArrow1.animateTo(1f, animationSpec = tween(200))
            animateArrow2.animateTo(1f, animationSpec = tween(200))
            animateArrow3.animateTo(1f, animationSpec = tween(200))
        }

        // Display first down arrow
        DownArrow(
            theme = theme,
            iconModifier = Modifier.alpha(animateArrow1.value)
        )

        // Display second down arrow
        DownArrow(
            theme = theme.copy(0.6f).compositeOver(androidx.compose.ui.graphics.Color.White),
            iconModifier = Modifier.alpha(animateArrow2.value)
        )

        // Display third down arrow
        DownArrow(
            theme = theme.copy(0.3f).compositeOver(androidx.compose.ui.graphics.Color.White),
            iconModifier = Modifier.alpha(animateArrow3.value)
        )
    }
}

/**
 * Each icon is 45dp, so the -38dp spacing above leaves the top of each arrow 7dp below the one
 * before. Example: with the default blue, the second arrow is blue at 0.6 over white, giving (0.4,
 * 0.4, 1), and the third is (0.7, 0.7, 1). The null content description keeps the arrows out of
 * accessibility announcements.
 */
@Composable
fun DownArrow(theme: androidx.compose.ui.graphics.Color, iconModifier: Modifier) {
    // Composable function to display a single down arrow icon

        Icon(
            imageVector = Icons.Rounded.KeyboardArrowDown,
            contentDescription = null,
            modifier = iconModifier.size(45.dp),
            tint = theme
        )

}
