/*
 * Shows menuscreenHome for a navigation destination, but first writes shared values into utils and
 * the top-level oneTimeCall and demourl, so those globals hold this screen's values whenever it
 * composes.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.demourl
import com.velrovan.rsvbible.view.menuscreenHome
import com.velrovan.rsvbible.view.oneTimeCall
import com.velrovan.rsvbible.view.utils

internal class SetUpNavgitionSetUpNavigationClosure2x1x7(
   private val navController: NavHostController,

   private val mainActivity: MainActivity
) {
      @Composable
      operator fun invoke(
            scope: AnimatedContentScope,
            it: NavBackStackEntry
        ) {
            // These writes sit in the composable body, so they run again on every recomposition
            // and overwrite whatever another screen last stored in them.
            utils.readingplanScreenHandler = Screen.hambarMenuScreen.route
            utils.screenBackHandler = "Menu"
            oneTimeCall = false
            utils.screenBackCondition = "menuscreenHome"

            // remember keeps one state holder, starting as an empty string, across recompositions
            // of this destination, and menuscreenHome receives the holder itself rather than its
            // current value.
            var open: MutableState<String> = remember {
                mutableStateOf<String>("")
            }
            demourl = ""

            menuscreenHome(
                navController,
                mainActivity,
                open
            )
        }
    }
