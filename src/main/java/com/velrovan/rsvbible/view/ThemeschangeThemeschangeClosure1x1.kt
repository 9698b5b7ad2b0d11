/*
 * Draws a white left-arrow icon sized by utils.iconfortopbar in dp, and tapping it with no ripple
 * runs ThemeschangeThemeschangeClosure1x1x1, built with this class's navController.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.view.home.noRippleClickable

/**
 * The navController is only passed on to the click handler.
 */
internal class ThemeschangeThemeschangeClosure1x1(private val navController: NavHostController) {
    /**
     * Being an invoke operator, an instance is called like a composable function, as in
     * ThemeschangeThemeschangeClosure1x1(nav)().
     */
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp).noRippleClickable(
                onClick = ThemeschangeThemeschangeClosure1x1x1(navController)
            ),
            tint = Color.White
        )
    }
}
