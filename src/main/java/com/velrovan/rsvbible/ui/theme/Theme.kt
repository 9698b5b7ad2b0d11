/*
 * Wraps screen content in a MaterialTheme and, when ScreenOreientation allows it and the view is
 * not in preview, sets the activity's status bar color.
 */
package com.velrovan.rsvbible.ui.theme

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.view.home.stausbarcolorFunction

private val DarkColorPalette =
    darkColors(primary = Teal200,
        primaryVariant = Teal200,
        secondary = Teal200,
        background = Color(android.graphics.Color.parseColor("#454545")),
        onPrimary = Color.Black,
        onSecondary = Color.Black

    )

/**
 * For six-digit input, parseColor returns an ARGB int with full alpha, and Color wraps it as the
 * background.
 */
private val LightColorPalette =
    lightColors(primary = Purple500,
        primaryVariant = Purple700,
        secondary = Teal200,
        background = Color(android.graphics.Color.parseColor("#f6f6f6")),
        onPrimary = Color.Black,
        onSecondary = Color.Black
    )

@Composable
fun BibleZTheme(
    context: MainActivity,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    // The color is computed on every recomposition, but SideEffect applies it only after a
    // composition succeeds, which keeps the window change out of composition itself.
    val stausbarcolorFunction = stausbarcolorFunction(context)
    val view = LocalView.current
     // isInEditMode is true in the layout preview, so the window change is skipped there.
     if(ScreenOreientation(context) && !view.isInEditMode){
        SideEffect {
            (view.context as Activity).window.statusBarColor =  stausbarcolorFunction
        }
    }

    MaterialTheme(
        colors = if (darkTheme) LightColorPalette else LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )

}
