/*
 * Builds the settings LazyColumn in a fixed order: one profile header item, one row per
 * SettingFeatureList entry, the Account section only when isUserLoggedIn is true, and a final
 * spacer. Every key is null, so rows are identified by position. With five feature entries, a
 * logged-in user gets 1 + 5 + 3 + 1 = 10 items and a logged-out user gets 1 + 5 + 1 = 7.
 * isUserLoggedIn is a constructor value, so showing or hiding the Account section needs a new
 * instance.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import androidx.compose.ui.graphics.Color

internal class  SettingsListContent(
    private val isUserLoggedIn: Boolean,
    private val isDark: MutableState<Boolean>,
    private val themeColor: Color,
    private val userName: String,
    private val userMailId: String,
    private val profileImageUrl: String,
    private val mainActivity: MainActivity,
    private val navHostController: NavHostController,
    private val themeStatusbar: MutableState<Int>,
    private val reuestAlarmPermission: MutableState<Boolean>,
    private val openBackUp: MutableState<Boolean>,
    private val openLogOutDialog: MutableState<Boolean>,
    private val openDelete: MutableState<Boolean>,
) : Function1<LazyListScope, kotlin.Unit> {
    override fun invoke(it: LazyListScope) {
        // The header item receives the profile fields and isDark. Its composable object is created
        // inside the item lambda and applied to the item's scope.
        it.
        item(
            key = null,
            contentType = null,
            content =
                { NewSettingScreenNewSettingScreenClosure5x2x1x2x1(
                    isUserLoggedIn,
                    isDark,
                    themeColor,
                    userName,
                    userMailId,
                    profileImageUrl,
                )(this) },
        )
        // Reading the list into one local means count, contentType and itemContent all work on the
        // same list reference.
        val settingFeatureList2 = SettingFeatureList
        it.items(
            count = settingFeatureList2.size,
            key = null,
            contentType =
                NewSettingScreenNewSettingScreenInvokeInlinedItemsDefaultClosure5x2x1x2x3(
                    NewSettingScreenNewSettingScreenInvokeInlinedItemsDefaultClosure5x2x1x2x1,
                    settingFeatureList2,
                ),
            itemContent =
                { p1 -> NewSettingScreenNewSettingScreenInvokeInlinedItemsDefaultClosure5x2x1x2x4(
                    settingFeatureList2,
                    mainActivity,
                    navHostController,
                    isDark,
                    themeColor,
                    themeStatusbar,
                    isUserLoggedIn,
                    reuestAlarmPermission,
                    openBackUp,
                )(this, p1) },
        )
        if (isUserLoggedIn) {
            // The list is rebuilt on each invoke. The first entry sets only titleName and
            // isHeading, so SettingMenuItemContent renders it with Heading. Logout (id 101) and
            // Delete Account (id 102) become menu rows with click handlers.
            val settingMenuList =
                listOf(
                    SettingMenuHandler(
                        titleName = "Account",
                        isHeading = true,
                    ),
                    SettingMenuHandler(
                        id = 101,
                        imageVector = null,
                        ImageId = R.drawable.loginicon,
                        titleName = "Logout",
                    ),
                    SettingMenuHandler(
                        id = 102,
                        imageVector = null,
                        ImageId = R.drawable.alarm_deleteicon,
                        titleName = "Delete Account",
                        Screen = Screen.settingMenuprivacyandterms.route,
                    ),
                )
            // The count equals settingMenuList.size, so each index given to SettingMenuContentType
            // and SettingMenuItemContent is valid. For example, index 2 resolves to the Delete
            // Account entry.
            it.items(
                count = settingMenuList.size,
                key = null,
                contentType =
                    SettingMenuContentType(
                        NewSettingScreenNewSettingScreenInvokeInlinedItemsDefaultClosure5x2x1x2x5,
                        settingMenuList,
                    ),
                itemContent = { index ->
                    SettingMenuItemContent(
                        items = settingMenuList,
                        isDark = isDark,
                        themeColor = themeColor,
                        openLogOutDialog = openLogOutDialog,
                        openDelete = openDelete,
                    )(this, index) },
            )
        }
        // This item comes last, so the list ends with 80dp of blank space below the final row.
        it.item(
            key = null,
            contentType = null,
            content = {
                Spacer(
                    modifier =
                        Modifier.padding(
                            bottom = 80.dp,
                        ),
                )
            },
        )
    }
}
