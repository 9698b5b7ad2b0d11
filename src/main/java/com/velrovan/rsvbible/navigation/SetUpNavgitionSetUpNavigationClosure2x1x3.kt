/*
 * Shows the menu screen. When composed, it sets three shared utils fields to menu values and then
 * calls menuscreen. Unlike the neighbouring handlers, it implements the composable function type
 * directly and wraps its body in a trace section.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.menuscreen
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x3(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The begin and end trace calls run only while a trace is being recorded. Without tracing,
        // the body is just the three assignments and the menuscreen call.
        if (isTraceInProgress()) {
            traceEventStart(-1380864995, -1, -1,
                "com.velrovan.rsvbible.navigation.SetUpNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpNavgition.kt:244)")
        }

        // These assignments run on every recomposition before menuscreen. The values stay in utils
        // after this screen is left, until another destination's handler overwrites them.
        utils.readingplanScreenHandler = Screen.menu.route
        utils.screenBackCondition = "MenuScreen"
        utils.screenBackHandler = "Menu"

        menuscreen(navController, mainActivity)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
