/*
 * Holds the app's shared color constants as ARGB literals, where the top byte is alpha, plus two
 * Material palettes kept private to this file.
 */
package com.velrovan.rsvbible.ui.theme

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
 val back  =Color(0xFFE1E7E7)
val topbar=Color(0xFF0000FF)
 val one = Color(0xFFF3E2D1)
 val two = Color(0xFFCCE5EB)
val three = Color(0xFFE3D5F2)
val  four = Color(0xFFFBF8CC)
val  five = Color(0xFFFBECEC)
val  six = Color(0xFFC3D1B2)
val  ten=Color(0xFFE97141)
val  not=Color(0xFFA566EC)
val  Lightgreen=Color(0xFF3F9C42)

val  bluer =Color(0xFF4C5ED6)
val  check_back = Color(0xFF9DABFC)
/**
 * Alpha 0xB0 (176 of 255) leaves this color about 69% opaque, so content behind it shows through.
 */
val  blackShodow = Color(0xB02A2B2B)
val fer=Color(0xFF2296F3)
val shadow =Color(0x73888787)
val set = Color(0xFFFFF1C5)
val   dropdowncolor =Color(0xFFE0E0DE)
val    blue3 = Color(0xF2EBF5FF)
val    blue1 =Color(0xFF4285F4)

/**
 * Because it is private, this palette and the light one below are visible only here; the theme
 * composable uses its own palettes.
 */
private val DarkColorPalette = darkColors(
    primary = Teal200,
    primaryVariant = Teal200,
    secondary = Teal200,
    onPrimary = Color.White,
    onSecondary = Color.White
)

private val LightColorPalette = lightColors(
    primary = Purple500,
    primaryVariant = Purple700,
    secondary = Teal200,
    onPrimary = Color.White,
    onSecondary = Color.Black


)
