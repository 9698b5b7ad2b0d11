/*
 * A no-argument callback that pops the held controller's back stack when invoked.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

internal class VerseReadingViewTopAppBarViewComponetClosure1x2x1x1x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
