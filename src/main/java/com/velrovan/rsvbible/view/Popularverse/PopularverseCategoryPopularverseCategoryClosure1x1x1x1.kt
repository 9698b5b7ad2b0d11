/*
 * Navigates back by popping navController's back stack on each call, ignoring popBackStack's
 * boolean result.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.navigation.NavHostController

internal class PopularverseCategoryPopularverseCategoryClosure1x1x1x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
