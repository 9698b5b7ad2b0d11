/*
 * Handles the dark-mode switch. It sets isDark, saves the choice under utils.dark, reads that
 * saved value back into isDark and then picks the status bar color from it.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.theme

internal class NewSettingScreenSettingMenuScreenClosure1x5x1 (private val isDark: MutableState<Boolean>, private val mainActivity: MainActivity, private val themeStatusbar: MutableState<Int>
) : Function1<Boolean, Unit> {
    override fun invoke(darkChange: Boolean) {
        isDark.value = darkChange
        if (isDark.value) {
            utils.sharedHelper.putBoolean(mainActivity, utils.dark, true)
            isDark.value = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
            // For dark mode the color is a fixed hex string; otherwise it is parsed from
            // theme.value, and Color.parseColor throws IllegalArgumentException if that string is
            // not a valid color.
            themeStatusbar.value = if (isDark.value) Color.parseColor("#000000") else Color.parseColor(theme.value)
        } else {
            // This branch matches the one above except that it stores false, so isDark ends up
            // holding whatever value the stored flag reads back as.
            utils.sharedHelper.putBoolean(mainActivity, utils.dark, false)
            isDark.value = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
            themeStatusbar.value = if (isDark.value) Color.parseColor("#000000") else Color.parseColor(theme.value)
        }
    }

}
