/*
 * Shows the quotes screen: each composition of invoke stores the quotes route and the QuotesScreen
 * back tag in the shared utils fields, then composes quotes with the activity and controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.image.quotes
import com.velrovan.rsvbible.view.utils

class QuotesEntry(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        utils.readingplanScreenHandler = Screen.quotes.route
        utils.screenBackCondition = "QuotesScreen"
        quotes(mainActivity, navController)
    }
}
