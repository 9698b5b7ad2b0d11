/*
 * Draws the settings screen's top bar as one full-size row: a back-arrow button, the "Settings"
 * title, a fixed spacer and a trailing icon button. The background is black while isDark is true
 * and themeColor otherwise, and the title is always white, extra-bold and in the regular font.
 * Both buttons get their click handlers from the same navHostController. The trailing button's
 * icon content is built from mainActivity. Sizes for the title text and spacer come from
 * utils.fontsizefortoppar and utils.iconfortopbar.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

/**
 * Keeps the dark-mode state, colour, navigation controller and activity it was built with, so each
 * call draws the bar from the same objects.
 */
internal class NewSettingScreenNewSettingScreenClosure5x1x1(
    private val isDark: MutableState<Boolean>,
    private val themeColor: Color,
    private val navHostController: NavHostController,
    private val mainActivity: MainActivity
): @Composable (RowScope) -> Unit {
    /**
     * Only the title has a weight of 1f, so it takes all the width left after the back button, the
     * spacer and the trailing button, and its text is centred inside that space.
     */
    @Composable
    override operator fun invoke(topAppBar: RowScope) {
        // isDark.value is read while composing, so a change to dark mode recomposes this row and
        // switches the background without building a new instance.
        Row(modifier = Modifier

            .fillMaxSize()
            .background(if(isDark.value) Color.Black else themeColor),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            content = {
                val navController = navHostController
                IconButton(
                    onClick = NewSettingScreenNewSettingScreenClosure5x1x1x1x1(navController) ,
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Localized description"
                        )
                    }
                )
                val font = FontFamily(
                    Font(R.font.regular)
                )
                Text("Settings",
                    modifier = Modifier
                        .weight(1f),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = font,
                    textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.size(utils.iconfortopbar.dp))
                val mainActivity = mainActivity
                IconButton(
                    onClick = NewSettingScreenNewSettingScreenClosure5x1x1x1x2(navController),
                    content = { NewSettingScreenNewSettingScreenClosure5x1x1x1x3(mainActivity)() }
                )
            })
    }
}
