/*
 * Fills the settings screen body: while settingMenuLoader is true it shows a centered
 * CircularProgressIndicator on a full-size background, and otherwise a LazyColumn padded by
 * paddingValues whose rows come from SettingsListContent. Because settingMenuLoader.value and
 * isDark.value are read during composition, a change to either state recomposes this content and
 * switches the branch or the colors. Every other constructor value is passed unchanged to
 * SettingsListContent.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity

/**
 * The plain values such as isUserLoggedIn and userName are fixed for an instance, while the
 * MutableState fields let changes made elsewhere reach this content.
 */
internal class  NewSettingScreenNewSettingScreenClosure5x2x1(
    private val isDark: MutableState<Boolean>,
    private val paddingValues: PaddingValues,
    private val settingMenuLoader: MutableState<Boolean>,
    private val themeColor: Color,
    private val isUserLoggedIn: Boolean,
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
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (settingMenuLoader.value) {
            // The background is black in dark mode and white otherwise, so the loader fills the
            // whole area with the theme's base color.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .then(
                            if (isDark.value) {
                                Modifier
                                    .background(Color.Black)
                            } else {
                                Modifier.background(Color.White)
                            },
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // In dark mode the spinner is white so it stands out on the black background; in
                // light mode it uses themeColor.
                CircularProgressIndicator(color = if(isDark.value) Color.White else themeColor)
            }
        } else {
            val contentPadding = paddingValues
            // A new SettingsListContent is built each time this branch composes, so LazyColumn
            // gets the current values.
            val content = SettingsListContent(
                isUserLoggedIn,
                isDark,
                themeColor,
                userName,
                userMailId,
                profileImageUrl,
                mainActivity,
                navHostController,
                themeStatusbar,
                reuestAlarmPermission,
                openBackUp,
                openLogOutDialog,
                openDelete,
            )
            LazyColumn(
                modifier =
                    Modifier
                        .then(Modifier.padding(contentPadding)),
                content = content,
            )
        }
    }
}
