/*
 * Fills a LazyColumn with one ListView row for each entry of viewModel.filterFavourite and passes
 * the theme and tab flags through unchanged. Clicking a row opens the favourite details screen. It
 * then saves the row's index in indexProduct and the view model's current pagerState value in
 * stateProduct.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.Screen

import kotlinx.coroutines.CoroutineScope

class ProductFavouriteProductFavouriteUIClosure1x3x4x1(
    private val viewModel: productViewmodel,
    private val scope: CoroutineScope,
    private val darkThemeColor: Boolean,
    private val themeColor: Color,
    private val isTab: Boolean,
    private val navController: NavHostController,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {

        // Rows are keyed by list position, not by product. If the first favourite is removed, the
        // item that was at index 2 takes key 1, and its click stores the new index.
        lazyColumn.itemsIndexed(items = viewModel.filterFavourite, key = { index, _ -> index }) { index, product ->
            ListView(
                item = product,
                viewModel = viewModel,
                scope = scope,
                darkThemeColor = darkThemeColor,
                themeColor = themeColor,
                onClickProduct = {
                    navController.navigate(Screen.bibleProductFavouriteDetailsScreen.route)
                    indexProduct.value = index
                    stateProduct.value = viewModel.pagerState.value
                },
                isTab = isTab
            )
        }
    }
}
