/*
 * Restores default settings when invoked: dark mode off, pitch and speed "1", a fixed theme
 * colour, a font name from resources, and text size and spacing values taken from utils. Most
 * values are written to shared preferences first and then read back into their observable state,
 * so the UI shows what was stored. The window status bar is then recoloured from the stored theme,
 * a toast is shown, and the screen navigates back, in that order.
 */
package com.velrovan.rsvbible.view

import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.home.share_pref_valueis
import com.velrovan.rsvbible.view.home.theme
import com.velrovan.rsvbible.view.texttospeech.pitch
import com.velrovan.rsvbible.view.texttospeech.range

internal class ResetScreenResetScreenClosure2x1x1(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val isDarkState: MutableState<Boolean>,
    private val themeState: MutableState<Color>
) : () -> Unit {
    override fun invoke() {
        isDarkState.value = false
        utils.sharedHelper.putBoolean(mainActivity, utils.dark, false)
        utils.sharedHelper.putString(mainActivity, utils.pitch, "1")
        utils.sharedHelper.putString(mainActivity, utils.speed, "1")

        // Reset UI values
        pitch.value = utils.sharedHelper.getString(mainActivity, utils.pitch)!!
        // Like the pitch read above, this relies on the write just made, because a null return
        // would throw at the non-null assertion.
        range.value = utils.sharedHelper.getString(mainActivity, utils.speed)!!

        utils.sharedHelper.putString(mainActivity, utils.theme, "#3e54af")
        // parseColor throws IllegalArgumentException on a malformed colour string, so the theme
        // must be written before it is read back here.
        themeState.value = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
        theme.value = "#3e54af"

        val fontFamily = mainActivity.resources.getString(R.string.fontfamily_euphemia)
        utils.sharedHelper.putString(mainActivity, utils.fontis, fontFamily)
        share_pref_valueis.value = utils.sharedHelper.getString(mainActivity, utils.fontis)!!

        utils.sharedHelper.putString(mainActivity, "textsize", utils.textcontent.toString())
        utils.sharedHelper.putString(mainActivity, "font_space", utils.letterlinespacing.toString())
        utils.sharedHelper.putString(mainActivity, "letterspace", utils.lineHightspacing.toString())

        val themeColor = utils.sharedHelper.getString(mainActivity, utils.theme)
        // This uses the same stored theme string, so the status bar matches themeState.
        mainActivity.window.statusBarColor = android.graphics.Color.parseColor(themeColor)

        Toast.makeText(mainActivity, "Reset Successfully", Toast.LENGTH_SHORT).show()
        navController.navigateBack()
    }
}
