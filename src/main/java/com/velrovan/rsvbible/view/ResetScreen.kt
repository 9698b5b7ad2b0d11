/*
 * Shows a confirmation screen for resetting settings. The saved theme colour and dark flag are
 * read once from utils.sharedHelper and held in two state holders that colour the top bar, a
 * centred bottom button and a body listing three affected areas as icon tiles. The top bar's
 * content comes from ResetScreenResetScreenClosure1x1 and the button's click handler from
 * ResetScreenResetScreenClosure2x1x1. Both receive the same isDark and theme holders, so any value
 * they write back recolours this screen on the next recomposition. No preference is written in
 * this function itself.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalConfiguration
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
 * Takes mainActivity as the context for preference reads and the tablet check, and passes
 * navController only to the two closures.
 */
@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {
    // remember keeps the parsed colour across recompositions, so the preference is read only when
    // the screen first composes. parseColor turns a stored string such as "#RRGGBB" into an opaque
    // colour and throws on text it cannot parse. The !! throws if sharedHelper has not been set.
    val theme = remember { mutableStateOf(Color(android.graphics.Color.parseColor(utils.sharedHelper!!.getString(mainActivity, utils.theme)))) }
    // This is held in MutableState rather than a plain Boolean so that a change made through the
    // closures triggers recomposition of every dark-dependent colour below.
    val isDark = remember { mutableStateOf(utils.sharedHelper!!.getBoolean(mainActivity, utils.dark)) }

    // Scaffold passes its bar insets as padding to the body lambda, and the body applies them
    // after its background so the grey or white fill still reaches behind the bars.
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier
                    .background(color = if (isDark.value) Color(0xFF454545) else Color.White)
                    .clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)),
                backgroundColor = if (isDark.value) Color.Black else theme.value,
                content = {
                    ResetScreenResetScreenClosure1x1(isDark, theme, navController)(this)
                }
            )
        },
        bottomBar = {
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ){
                // Width is computed with integer division on the screen width. A tablet gets
                // exactly half. A 411 dp phone gets 205 + 15 = 220 dp. Because padding follows
                // width in the modifier chain, the 10 dp side insets are taken from inside that
                // width. align(Center) overrides the Box's TopStart alignment.
                Button(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(if (utils.isTabDevice(mainActivity)) (screenWidthDp / 2).dp else (screenWidthDp / 2 +15).dp)
                        .padding(start = 10.dp, end = 10.dp, bottom = 5.dp),
                    onClick = ResetScreenResetScreenClosure2x1x1(mainActivity, navController, isDark, theme),
                    colors = ButtonDefaults.buttonColors(backgroundColor = theme.value),
                    content = {
                        Text(
                            text = stringResource(id = R.string.reset),
                            color = Color.White,
                            fontSize = utils.default_fontSize.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                )
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDark.value) Color(0xFF454545) else Color.White)
                .padding(padding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(15.dp)
        ) {

            // Padding of 10 dp on every side gives the empty Spacer 20 dp of height, on top of the
            // column's 15 dp spacing.
            Spacer(Modifier.padding(10.dp))

            // In dark mode the tint is white rather than the theme colour, keeping the icon
            // visible on the 0xFF454545 background.
            Icon(
                painter = painterResource(id = R.drawable.reseticon),
                contentDescription = null,
                tint = if (isDark.value) Color.White else theme.value,
            )

            // This text and the one below are fixed strings, unlike the button label, which comes
            // from string resources.
            Text(
                text = "Are you sure you want rest all your bible settings ?",
                modifier = Modifier
                    .padding(7.dp)
                    .fillMaxWidth(),
                color = if (isDark.value) Color.White else Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )

            // It uses the same nonScaledSp size as the heading but without the extra-bold weight.
            Text(
                text = "If once reset was done, it will reset the following settings.",
                modifier = Modifier
                    .padding(6.dp)
                    .fillMaxWidth(),
                color = if (isDark.value) Color.White else Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )

            // This size is the tile icon's outer edge. The 10 dp padding applied after it leaves
            // 80 dp on tablets or 55 dp on phones for the drawing itself.
            val iconSize = if (utils.isTabDevice(mainActivity)) 100 else 75
            // SpaceEvenly puts equal gaps before, between and after the three tiles, and Top
            // alignment keeps their icons level even if the labels differ in height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,

                ) {
                // The arguments are positional: modifier, verticalArrangement, then
                // horizontalAlignment, which centres the label under its tile.
                Column(
                    Modifier,
                    Arrangement.Top,
                    Alignment.CenterHorizontally
                ) {
                    // clip comes before background so the fill follows the 6 dp rounded corners.
                    // Outside dark mode the fill is the theme colour at 10% alpha, a faint wash
                    // behind the full-strength icon.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                if(isDark.value) Color.LightGray else theme.value.copy(alpha = 0.1f)
                            )
                    ) {
                        // The tint stays the theme colour even in dark mode, where it is drawn on
                        // the light grey tile.
                        Icon(
                            modifier = Modifier
                                .size(iconSize.dp)
                                .padding(10.dp),
                            painter = painterResource(id = R.drawable.ic_text_1),
                            contentDescription = null,
                            tint = theme.value
                        )
                    }

                    // This gives 12 dp of vertical space between tile and label.
                    Spacer(Modifier.padding(6.dp))
                    // No fontSize is passed, so this label takes its size from the ambient text
                    // style rather than the nonScaledSp size used above.
                    Text(
                        text = "Font Settings",
                        color = if (isDark.value) Color.White else Color.Black,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
                // This tile repeats the first one's layout; only the drawable and label differ.
                Column(
                    Modifier,
                    Arrangement.Top,
                    Alignment.CenterHorizontally
                ) {
                    // The dark and light fills match the first tile, so all three tiles change
                    // colour together when isDark or theme changes.
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                if (isDark.value) Color.LightGray
                                else theme.value.copy(alpha = 0.1f)
                            )
                    ) {

                        // It uses the same iconSize and padding as the other tiles, keeping the
                        // three the same size.
                        Icon(
                            modifier = Modifier
                                .size(iconSize.dp)
                                .padding(10.dp),
                            painter = painterResource(id = R.drawable.ic_theme),
                            contentDescription = null,
                            tint = theme.value
                        )
                    }

                    Spacer(Modifier.padding(6.dp))
                    // Like the other tile labels, it is a fixed string in the default text size.
                    Text(
                        text = "Theme",
                        color = if (isDark.value) Color.White else Color.Black,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
                // This is the last of the three tiles and has the same structure.
                Column(
                    Modifier,
                    Arrangement.Top,
                    Alignment.CenterHorizontally
                ) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                if (isDark.value) Color.LightGray
                                else theme.value.copy(alpha = 0.1f)
                            )
                    ) {
                        // The tint follows theme.value, so a theme change from the closures
                        // recolours this icon as well.
                        Icon(
                            modifier = Modifier
                                .size(iconSize.dp)
                                .padding(10.dp),
                            painter = painterResource(id = R.drawable.ic_night_mode),
                            contentDescription = null,
                            tint = theme.value
                        )
                    }

                    Spacer(Modifier.padding(6.dp))
                    // This label closes the Row. Nothing follows it in the scrollless Column, so
                    // on short screens the content can run under the bottom bar's area only as far
                    // as the Scaffold padding allows.
                    Text(
                        text = "Dark Mode",
                        color = if (isDark.value) Color.White else Color.Black,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
        }

    }
}
