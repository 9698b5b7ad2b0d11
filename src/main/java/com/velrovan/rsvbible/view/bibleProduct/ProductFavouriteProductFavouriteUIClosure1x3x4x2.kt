/*
 * Fills the favourites lazy grid from the view model's filterFavourite list. Each entry gets a key
 * from FavouriteItemKey, a shared null content type, and a cell drawn by FavouriteItemContent with
 * the theme, navigation, network and scope values held here.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

internal class ProductFavouriteProductFavouriteUIClosure1x3x4x2(
    private val viewModel: productViewmodel,
    private val darkThemeColor: Boolean,
    private val themeColor: Color,
    private val isTab: Boolean,
    private val navController: NavHostController,
    private val checkNetwork: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGrid: LazyGridScope) {
        // The list is read once per call, so count, keys, types and cells all index the same
        // snapshot. filterFavourite is a plain var, so reassigning it does not refresh the grid
        // until this block runs again.
        val filterFavourite = viewModel.filterFavourite
        with(lazyGrid) {
            items(
                count = filterFavourite.size,
                key = FavouriteItemKey(ProductFavouriteProductFavouriteUIClosure1x3x4x2x1, filterFavourite),
                span = null,
                contentType = FavouriteItemType(filterFavourite),
                itemContent = { index -> FavouriteItemContent(
                    items = filterFavourite,
                    darkThemeColor = darkThemeColor,
                    themeColor = themeColor,
                    isTab = isTab,
                    navController = navController,
                    viewModel = viewModel,
                    checkNetwork = checkNetwork,
                    scope = scope
                )(this, index) }
            )
        }
    }
}
