/*
 * Renders the popularverse_category composable as a navigation destination's content, passing the
 * activity and controller given to this route object.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.Popularverse.popularverse_category

internal class SetUpNavgitionSetUpNavigationClosure2x1x70(
   private val mainActivity: MainActivity,

   private val navController: NavHostController
) {
      @Composable
      operator fun invoke(
            scope: AnimatedContentScope,
            it: NavBackStackEntry
        ) {
            // Only the two stored references are passed; the back-stack entry is not read, so this
            // route takes no arguments.
            popularverse_category(
                mainActivity,
                navController,
            )
        }
    }
