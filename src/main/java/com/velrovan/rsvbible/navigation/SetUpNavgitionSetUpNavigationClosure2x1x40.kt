/*
 * Renders the talk-to-support destination: it reads the screentype argument from the back stack
 * entry and passes it as text to talktosupport, along with the constructor's activity and
 * controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.talktosupport

internal class SetUpNavgitionSetUpNavigationClosure2x1x40(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        // The bundle itself may be null; the safe call folds that case into the same result as an
        // absent key.
        val args = navBackStackEntry.arguments
        // A missing argument becomes the text "null"
        val screenTypeFromBundle = args?.getString("screentype").toString()
        talktosupport(
            mainActivity, navController,
            screenTypeFromBundle
        )

    }
}
