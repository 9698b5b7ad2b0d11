/*
 * Renders the alarm trigger screen by passing the constructor's activity and controller to
 * AlarmTriggerScreen, without reading navigation arguments or touching shared utils fields.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.AlarmScreens.AlarmTriggerScreen

/**
 * Implementing the composable function type lets an instance be used directly as a value of that
 * type.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x43(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        AlarmTriggerScreen(
            mainActivity, navController
        )
    }
}
