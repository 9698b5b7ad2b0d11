/*
 * Renders one lazy list row by passing the product at the given index, the view model, scope and
 * theme flags to ListView, along with a click callback. The callback navigates to the product
 * detail route, then writes the tapped index into the shared indexProduct state and the current
 * pagerState value into stateProduct.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import com.velrovan.rsvbible.navigation.Screen
import kotlinx.coroutines.CoroutineScope

class ProductHomeMotherCareInvokeInlinedItemsIndexedDefaultClosure1x4x3(
    private val items: List<ProductData>,
    private val viewModel: productViewmodel,
    private val scope: CoroutineScope,
    private val darkThemeColor: Boolean,
    private val themeColor: Color,
    private val isTab: Boolean,
    private val navController: NavHostController,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Reads the captured list directly, so the row count must match items.size.
        val item = items[index]
        ListView(
            item,
            viewModel,
            scope,
            darkThemeColor,
            themeColor,
            {
                navController.navigate(Screen.bibleProductDetailScreen.route)
                indexProduct.value = index
                // pagerState holds a category_id set by the category callbacks, so stateProduct
                // receives the category that was selected when the row was tapped.
                stateProduct.intValue = pagerState.intValue
            },
            isTab
        )
    }
}
