/*
 * Adapts the Comment screen to a navigation destination. invoke reads no route arguments, ignores
 * the animation scope, and composes Comment with the activity and controller given at
 * construction.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.PrayerRequest.Comment

internal class SetUpNavgitionSetUpNavigationClosure2x1x76 (
    private val mainActivity: MainActivity,
    private val navController: NavHostController){



    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
      Comment(mainActivity,navController)

    }

}
