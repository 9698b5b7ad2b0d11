/*
 * Draws the top bar content for the reset screen: a full-width box with a back arrow at its left
 * edge and a bold reset title in its centre. The class is itself a composable function of
 * RowScope, so it can be passed wherever such a lambda is expected, and it reads its three
 * constructor values on each invocation. Both MutableState values are read during composition, so
 * changing either one recomposes the bar with the new background. Tapping the arrow calls
 * navigateBack on the held navigation controller.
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
import androidx.compose.runtime.MutableState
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

internal class ResetScreenResetScreenClosure1x1(
    private val isDarkState: MutableState<Boolean>,
    private val themeState: MutableState<Color>,
    private val navController: NavHostController
) : @Composable (RowScope) -> Unit {

    /**
     * Compose calls this as the row content, so it must only run inside a composition; the
     * RowScope receiver is not read.
     */
    @Composable
    override fun invoke(topBar: RowScope) {

        // Dark mode takes priority: when the flag is true the background is black whatever the
        // theme colour is, and otherwise the current theme colour is used.
        Box(
            modifier = Modifier
                .background(
                    if (isDarkState.value) Color.Black
                    else themeState.value
                )
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp))
        ) {

            // ---------------- BACK ARROW ----------------
            Icon(
                Icons.Default.KeyboardArrowLeft,
                "back arrow",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(utils.iconfortopbar.dp)
                    .clickable { navController.navigateBack() },
                tint = Color.White
            )

            // ---------------- TITLE ----------------
            Text(
                text = stringResource(id = R.string.reset),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )



        }
    }
}
