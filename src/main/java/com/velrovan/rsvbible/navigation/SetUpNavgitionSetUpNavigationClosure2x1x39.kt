/*
 * Renders the privacy and terms settings screen through settingMenuprivacyandterms, passing the
 * constructor's activity and controller, and writes no shared utils state.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.settingMenuprivacyandterms

/**
 * An instance can be passed wherever the implemented composable function type is expected.
 */
internal class SetUpNavgitionSetUpNavigationClosure2x1x39(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        contentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        settingMenuprivacyandterms(
            mainActivity, navController
        )
    }
}
