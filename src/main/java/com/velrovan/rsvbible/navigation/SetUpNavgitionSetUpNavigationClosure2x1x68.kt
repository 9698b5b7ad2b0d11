/*
 * Renders the ParisesList composable as a navigation destination's content, handing it the
 * activity and controller supplied when this route object is built.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.praises.ParisesList

internal class SetUpNavgitionSetUpNavigationClosure2x1x68(
   private val mainActivity: MainActivity,

   private val navController: NavHostController
) {
      @Composable
      operator fun invoke(
            scope: AnimatedContentScope,
            it: NavBackStackEntry
        ) {
            // Arguments go in constructor order, activity first and then controller; nothing comes
            // from the back-stack entry.
            ParisesList(mainActivity,navController)
        }
    }
