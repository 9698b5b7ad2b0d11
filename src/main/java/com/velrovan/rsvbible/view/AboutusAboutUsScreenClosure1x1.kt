/*
 * Draws the About screen's top bar content as a composable lambda object that takes a RowScope. A
 * full-width box gets a black background in dark mode or the theme color otherwise, and its bottom
 * corners are clipped round. A white back arrow sits at the box's start, and a bold white title
 * from the about string sits at its center.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.navigateBack

/**
 * onBackPress may be null. A non-null callback returns Unit when invoked, and Unit is non-null, so
 * the elvis fallback to navigateBack runs only when no callback was passed.
 */
internal class AboutusAboutUsScreenClosure1x1(
    private val isDark: Boolean,
    private val theme: Color,
    private val onBackPress: (() -> Unit)?,
    private val navController: NavHostController) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(topAppBarScope: RowScope) {

        // Box lets each child pick its own alignment, so the arrow and title share one layer
        // instead of being laid out side by side as in a Row.
        Box(modifier = Modifier
            .background(if (isDark) Color.Black else theme)
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    bottomStart = 10.dp, bottomEnd = 10.dp
                )
            )
        ) {
            // Back arrow: runs the caller's back action, or pops the navigation stack
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = "back arrow",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(utils.iconfortopbar.dp)
                    .clickable(
                        onClick = { onBackPress?.invoke() ?: navController.navigateBack() }
                    ),
                tint = Color.White
            )

            // The title is centered in the whole box, not in the space left after the arrow, so it
            // stays on the bar's midline.
            Text(
                text = stringResource(R.string.about),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

        }
    }
}
