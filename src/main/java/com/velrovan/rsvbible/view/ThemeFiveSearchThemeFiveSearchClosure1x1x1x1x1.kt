/*
 * Builds the content of a search screen's top bar as a composable RowScope lambda: a full-size box
 * whose colour comes from saved settings, holding a clickable back arrow at the left edge and a
 * bold white title in the centre. Each time the lambda runs, it reads the preferences and
 * resources it needs from the given activity.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

/**
 * The background is plain black whenever the dark flag is set; otherwise the stored theme string
 * goes to parseColor, which throws IllegalArgumentException if the string is not a colour such as
 * #RRGGBB.
 */
internal fun ThemeFiveSearchThemeFiveSearchClosure1x1x1x1x1(
    mainActivity: MainActivity,
    fonterFamily: FontFamily,
    navController: NavHostController,
): @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color(
                    android.graphics.Color.parseColor(
                        if (utils.sharedHelper.getBoolean(
                                mainActivity, utils.dark
                            )
                        ) "#000000"
                        else utils.sharedHelper.getString(
                            mainActivity,
                            utils.theme
                        )
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The arrow is sized from utils.iconfortopbar in dp and tinted white, and it shares
        // utils.interactionSource; a tap runs the handler built from navController.
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier
                .size(utils.iconfortopbar.dp)
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = utils.interactionSource,
                    indication = null, // no ripple on the back arrow
                    onClick = ThemeFiveSearchThemeFiveSearchClosure1x1x1x1x1x1x1(navController)
                ),
            tint = Color.White
        )
        // The title is the search string resource, drawn in the passed font family at a size taken
        // from utils.fontsizefortoppar.
        Text(
            text = mainActivity.resources.getString(R.string.search),
            modifier = Modifier
                .align(Alignment.Center),
            color = Color.White,
            fontSize = utils.fontsizefortoppar.nonScaledSp, fontWeight = FontWeight.Bold,
            fontFamily = fonterFamily
        )
    }
}
