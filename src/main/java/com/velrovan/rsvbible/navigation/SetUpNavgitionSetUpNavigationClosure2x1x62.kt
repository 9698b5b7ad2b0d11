/*
 * Shows the fund donation screen by calling fundDonation with the activity and controller; it
 * reads no route argument and sets no shared utils value, so it depends only on what the
 * constructor received.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.fundDonation

@Suppress("KotlinConstantConditions")
internal class SetUpNavgitionSetUpNavigationClosure2x1x62(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        fundDonation(mainActivity, navController)
    }
}
