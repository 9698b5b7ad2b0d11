/*
 * Handles a tap on the active theme swatch. In night mode it only shows a toast; otherwise it
 * writes the colour at index of utils.color_popup to the package theme state and stores it under
 * the utils.theme key.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

/**
 * Tap on the swatch of the theme colour already in use: saves it again; in night mode only a
 * toast is shown.
 */
class HomeHomeUIClosure22x1x1x2x1x1(
    private val mainActivity: MainActivity,
    private val index: Int,
    private val isDark: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (isDark.value) {
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.you_can_not_change_the_theme_color_if_you_are_in_night_mode)
            )
        } else {
            // The state is set first so the screen redraws from it. index must lie within
            // color_popup, or get throws.
            theme.value = utils.color_popup.get(index)
            utils.sharedHelper.putString(mainActivity, utils.theme, utils.color_popup.get(index))
        }
    }
}
