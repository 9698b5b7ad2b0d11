/*
 * Callback that pops the navigation back stack, returning to the previous destination when
 * invoked.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.navigation.NavHostController

class FavouriteDetailFavouriteDetailUIClosure1x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
