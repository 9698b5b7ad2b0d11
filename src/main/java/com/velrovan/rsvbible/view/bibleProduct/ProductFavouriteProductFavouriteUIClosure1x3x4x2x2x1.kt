/*
 * Click callback that opens the favourite details screen and then stores the captured row index in
 * indexProduct.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.Screen

class ProductFavouriteProductFavouriteUIClosure1x3x4x2x2x1(private val navController: NavHostController, private val index: Int) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.bibleProductFavouriteDetailsScreen.route)
        indexProduct.value = index
    }

}
