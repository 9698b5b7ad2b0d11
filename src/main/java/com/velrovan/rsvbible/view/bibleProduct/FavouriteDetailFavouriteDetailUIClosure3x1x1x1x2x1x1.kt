/*
 * Callback that leaves the detail screen and then toggles the current product's favourite record
 * through the global productDBViewmodel. The product is taken from viewModel.filterFavourite at
 * the shared indexProduct. When favornot returns false, addFavourite gets the current time and
 * true; otherwise it gets the stored product_favTime and false.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.navigation.NavHostController

class FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x1x1(
    private val navController: NavHostController,
    private val viewModel: productViewmodel
) : () -> Unit {
    override fun invoke() {
        // indexProduct is read after this pop, so it has to still point at the same entry.
        navController.popBackStack()
        // The let parameter shadows the constructor's viewModel, so the qualified this@ reference
        // is needed to reach filterFavourite.
        productDBViewmodel!!.let { viewModel ->
            if (!viewModel.favornot(
                    this@FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x1x1.viewModel.filterFavourite.get(
                        indexProduct.value
                    ).product_id
                )
            ) {
                viewModel.addFavourite(
                    this@FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x1x1.viewModel.filterFavourite.get(
                        indexProduct.value
                    ).product_id, System.currentTimeMillis(), true
                )
            } else {
                viewModel.addFavourite(
                    this@FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x1x1.viewModel.filterFavourite.get(
                        indexProduct.value
                    ).product_id,
                    this@FavouriteDetailFavouriteDetailUIClosure3x1x1x1x2x1x1.viewModel.filterFavourite[indexProduct.value].product_favTime,
                    false
                )
            }
        }
    }
}
