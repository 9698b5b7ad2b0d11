/*
 * Renders the onboarding destination: each composition writes the onboarding route and the literal
 * SplashScreen into shared utils fields, then calls onboarding.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.onboarding
import com.velrovan.rsvbible.view.utils

/**
 * The controller comes before the activity here, matching onboarding's argument order; because the
 * two types differ, swapped arguments fail to compile.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x4(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        utils.readingplanScreenHandler = Screen.onboard.route
        utils.screenBackCondition = "SplashScreen"
        onboarding(navController, mainActivity)

    }
}
