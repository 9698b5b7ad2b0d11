/*
 * Handles a tap on a theme color. In dark mode it only shows a toast and changes nothing.
 * Otherwise it sets the shared theme state, saves the color through utils.sharedHelper under
 * utils.theme and marks it selected. For a color other than the current one, it also sets
 * themeStatusbar to the parsed color.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.theme
import kotlin.jvm.internal.Lambda

internal class ThemeColorSelectScreenThemeColorSelectScreenClosure3x1(
    val isDark : Boolean,
    val mainActivity: MainActivity,
    val selectedThemeColor : MutableState<String>,
    val themeStatusbar: MutableState<Int>
) : Lambda<Unit>(1),Function1<String,Unit>{
    override fun invoke(color: String) {
        if (selectedThemeColor.value == color) {
            if (isDark) {
                utils.ToastMessage(
                    mainActivity,
                    mainActivity.resources.getString(R.string.you_can_not_change_the_theme_color_if_you_are_in_night_mode)
                )
            } else {
                theme.value = color
                utils.sharedHelper.putString(mainActivity, utils.theme, color)

            }
        } else {
            if (isDark) {
                utils.ToastMessage(
                    mainActivity,
                    mainActivity.resources.getString(R.string.you_can_not_change_the_theme_color_if_you_are_in_night_mode)
                )
            } else {
                theme.value = color
                // On this path isDark is false, so the result is the parsed theme color;
                // "#FF0000", for example, gives red's ARGB int, and a string parseColor cannot
                // read makes it throw.
                themeStatusbar.value = Color.parseColor("#000000").let {
                    if (isDark) it else {
                        Color.parseColor(theme.value)
                    }
                }
                utils.sharedHelper.putString(mainActivity, utils.theme, color)

            }
        }
        if (!isDark) {
            selectedThemeColor.value = color
        }
    }
}
