/*
 * Shows the daily verse screen for its navigation destination after writing this route and a back
 * tag into the shared utils fields.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.daily_verse
import com.velrovan.rsvbible.view.utils

class DailyVerseEntry(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Because invoke is composable, these assignments run again on every recomposition, so the
        // shared values are reset each time this screen is drawn.
        utils.readingplanScreenHandler = Screen.daily_verse.route
        utils.screenBackCondition = "DailyVersScreen"
        daily_verse(mainActivity, navController)
    }
}
