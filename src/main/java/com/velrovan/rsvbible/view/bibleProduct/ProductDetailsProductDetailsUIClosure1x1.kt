/*
 * Pops the top destination off the navigation back stack, returning to the previous screen.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.navigation.NavHostController

internal class ProductDetailsProductDetailsUIClosure1x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
