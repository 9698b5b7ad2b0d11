/*
 * Shows the miracle prayers home screen, first storing the miracelHome route and the
 * miracleprayerhome tag in the shared utils fields, then composing MiraclePrayers with the
 * activity and controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.MiraclePrayers
import com.velrovan.rsvbible.view.utils

class MiraclePrayersEntry(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both assignments happen before MiraclePrayers is composed and again on each
        // recomposition.
        utils.readingplanScreenHandler = Screen.miracelHome.route
        utils.screenBackCondition = "miracleprayerhome"
        MiraclePrayers(mainActivity, navController)
    }
}
