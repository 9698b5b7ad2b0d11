/*
 * Renders the ProductFavourite composable as a navigation destination's content, through an invoke
 * whose parameters match the content lambda of a Compose Navigation composable route.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.view.bibleProduct.ProductFavourite

internal class SetUpNavgitionSetUpNavigationClosure2x1x64(private val navController: NavHostController) {
      @Composable
      operator fun invoke(
            scope: AnimatedContentScope,
            it: NavBackStackEntry
        ) {
            // Only the stored controller is forwarded; nothing is read from the back-stack entry.
            ProductFavourite(navController)
        }
    }
