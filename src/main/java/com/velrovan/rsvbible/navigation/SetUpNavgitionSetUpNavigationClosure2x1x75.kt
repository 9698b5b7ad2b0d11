/*
 * Adapts the MyPrayer screen to a navigation destination. invoke ignores the animation scope and
 * back-stack entry and composes MyPrayer with the activity and controller held from construction.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.PrayerRequest.MyPrayer

internal class SetUpNavgitionSetUpNavigationClosure2x1x75(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
){

    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        MyPrayer(mainActivity,navController)
    }
}
