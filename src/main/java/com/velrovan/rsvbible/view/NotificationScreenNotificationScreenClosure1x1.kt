/*
 * Draws the top bar of the notification screen: a full-width box that is black in dark mode and
 * the theme color otherwise, with a white back arrow at the start and a bold white title in the
 * center. The class keeps the dark flag, theme color and navigation controller from its
 * constructor. It exposes the drawing as a composable function of RowScope, so an instance can be
 * passed to any slot that expects that function type.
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
import androidx.compose.material.icons.filled.KeyboardArrowLeft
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

internal class NotificationScreenNotificationScreenClosure1x1(
    private val isDark: Boolean,
    private val theme: Color,
    private val navHostController: NavHostController,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(p1: RowScope) {
        // The bottom corners are rounded with a 10 dp radius, and the top edge stays square.
        Box(
            modifier = Modifier
                .background(if (isDark) Color.Black else theme)
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Tapping the arrow calls navigateBack on the stored controller. The icon's size comes
            // from utils.iconfortopbar, read as dp.
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "back arrow",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(utils.iconfortopbar.dp)
                    .clickable { navHostController.navigateBack() },
                tint = Color.White
            )

            // The title is read from string resources during composition, so it follows the app's
            // resource configuration. Its size uses nonScaledSp on utils.fontsizefortoppar.
            val notification = stringResource(id = R.string.notification)
            Text(
                text = notification,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }

}
