/*
 * Shows ProductHome for its destination; it keeps only the navigation controller, so it can be
 * built without an activity, and it reads nothing from the back stack entry.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.view.bibleProduct.ProductHome

internal class SetUpNavgitionSetUpNavigationClosure2x1x63(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Second argument left to its default
        ProductHome(navController)
    }
}
