/*
 * Draws the rate-us screen's top bar as a full-width box, with a back-arrow icon on the start edge
 * and a bold white title in the centre. The class keeps the dark-mode flag, the theme colour and
 * the navigation controller it is built with. Its composable invoke reads these each time the bar
 * is drawn, and it takes a RowScope from the caller.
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

class RateusscreenRateusscreenUIClosure1x1(
    private val isDark: Boolean,
    private val theme: Color,
    private val navHostController: NavHostController
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // In dark mode the bar is black whatever the theme is. Otherwise it uses the theme colour.
        // The icon and title are both white, so they stay visible on either background.
        Box(modifier = Modifier
            .background(if (isDark) Color.Black else theme)
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    bottomStart = 10.dp,
                    bottomEnd = 10.dp
                )
            )) {
            // Tapping the arrow runs a handler object built from the same navigation controller.
            // The icon's size is utils.iconfortopbar in dp.
            Icon(
                Icons.Default.KeyboardArrowLeft,
                contentDescription = "back arrow",
                Modifier
                    .align(Alignment.CenterStart)
                    .size(utils.iconfortopbar.dp)
                    .clickable(onClick = RateusscreenRateusscreenUIClosure1x1x1x1(navHostController)),
                tint = Color.White,
            )
            // The title text comes from the label_rate_us resource. Its size is
            // utils.fontsizefortoppar converted with nonScaledSp rather than plain sp.
            Text(
                text = stringResource(id = R.string.label_rate_us),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }

}
