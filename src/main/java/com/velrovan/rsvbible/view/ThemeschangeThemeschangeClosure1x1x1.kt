/*
 * Back arrow action for the theme chooser: popping the NavHostController back stack returns to
 * whichever screen opened it.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

/**
 * Top-bar back arrow of the theme chooser: leaves it the same way its back handler does.
 */
internal class ThemeschangeThemeschangeClosure1x1x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
