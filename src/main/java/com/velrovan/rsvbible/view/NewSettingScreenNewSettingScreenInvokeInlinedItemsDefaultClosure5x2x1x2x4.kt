/*
 * Builds one row of the settings lazy list by passing the element at the given index to
 * SettingMenuScreen. It also passes the activity, navigation controller, theme state, login flag
 * and callbacks. The two remembered callbacks only set reuestAlarmPermissionDelegate or
 * openBackUpDelegate to true. The stored value for APPACTIVITY_ENABLE is read on every composition
 * and passed on, or an empty string when it is null.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity

class NewSettingScreenNewSettingScreenInvokeInlinedItemsDefaultClosure5x2x1x2x4 (
    private val items: List<Any?>,
    private val mainActivity: MainActivity,
    private val navHostController: NavHostController,
    private val isDark: MutableState<Boolean>,
    private val themeColor: Color,
    private val themeStatusbar: MutableState<Int>,
    private val isUserLoggedIn: Boolean,
    private val reuestAlarmPermissionDelegate: MutableState<Boolean>,
    private val openBackUpDelegate: MutableState<Boolean>,
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Any element that is not a SettingMenuHandler throws ClassCastException here, so every
        // entry in items must be one.
        val item = items[index] as SettingMenuHandler
        val mainActivity = mainActivity
        val navHostController = navHostController
        SettingMenuScreen(
            item,
            mainActivity,
            navHostController,
            remember { { reuestAlarmPermissionDelegate.value = true } },
            isDark,
            themeColor,
            {
                // Closes the app activity option when it is currently open
                if (utils.sharedHelper.getString(mainActivity, "APPACTIVITY_ENABLE") == "OPEN") {
                    // Only OPEN is changed to CLOSE; a missing value or any other value stays as
                    // it is.
                    utils.sharedHelper.putString(mainActivity, "APPACTIVITY_ENABLE", "CLOSE")
                }
            },
            utils.sharedHelper.getString(mainActivity, "APPACTIVITY_ENABLE") ?: "",
            themeStatusbar,
            isUserLoggedIn,
            remember { { openBackUpDelegate.value = true } },
        )
    }
}
