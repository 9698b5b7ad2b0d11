/*
 * Renders the popularverse composable for a navigation destination, passing the activity, the
 * controller and two string arguments read from the back-stack entry.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.Popularverse.popularverse

internal class SetUpNavgitionSetUpNavigationClosure2x1x71(
   private val mainActivity: MainActivity,

   private val navController: NavHostController
) {
      @Composable
      operator fun invoke(
            scope: AnimatedContentScope,
            it: NavBackStackEntry
        ) {
            // If arguments is null or a key is absent, getString yields null and Kotlin's nullable
            // toString turns it into the four-letter text "null", so the callee always gets a
            // non-null String.
            popularverse(
                mainActivity,
                navController,
                it.arguments?.getString("category").toString(),
                it.arguments?.getString("categoryname").toString()
            )
        }
    }
