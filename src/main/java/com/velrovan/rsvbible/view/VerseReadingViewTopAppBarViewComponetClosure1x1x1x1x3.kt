/*
 * A no-argument callback that navigates the held controller to the subscription screen's route
 * when invoked.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.Screen

internal class VerseReadingViewTopAppBarViewComponetClosure1x1x1x1x3(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.subscription.route)
    }
}
