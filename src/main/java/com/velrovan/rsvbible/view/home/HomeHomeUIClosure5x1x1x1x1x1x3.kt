/*
 * Toggles dark mode, writing the new flag under utils.dark in shared storage and mirroring it into
 * isDark.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal class HomeHomeUIClosure5x1x1x1x1x1x3(
    private val mainActivity: MainActivity,
    private val isDark: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The stored flag, not isDark, decides the new value: stored true writes false and sets
        // isDark false.
        if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
            utils.sharedHelper.putBoolean(mainActivity, utils.dark, false)
            isDark.value = false
        } else {
            utils.sharedHelper.putBoolean(mainActivity, utils.dark, true)
            isDark.value = true
        }
    }
}
