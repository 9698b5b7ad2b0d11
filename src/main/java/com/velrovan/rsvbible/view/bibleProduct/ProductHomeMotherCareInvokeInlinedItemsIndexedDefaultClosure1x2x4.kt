/*
 * Renders one lazy grid cell by looking up the product at the given index and passing it to
 * GridViewContent with three callbacks and the theme flags darkThemeColor, themeColor and isTab.
 * The first callback is built from navController and the index, the second from the item,
 * productbyCat and the index, and the third from viewModel, the item, context and the coroutine
 * scope. Only the item's position in items ties a cell to its product.
 */
package com.velrovan.rsvbible.view.bibleProduct

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import kotlinx.coroutines.CoroutineScope

class ProductHomeMotherCareInvokeInlinedItemsIndexedDefaultClosure1x2x4(
    private val items: List<ProductData>,
    private val darkThemeColor: Boolean,
    private val themeColor: Color,
    private val isTab: Boolean,
    private val navController: NavHostController,
    private val productbyCat: List<ProductData>,
    private val viewModel: productViewmodel,
    private val context: Context,
    private val scope: CoroutineScope,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyGridItemScope,
        index: Int,
    ) {
        // Throws IndexOutOfBoundsException when index is outside items, so the grid's item count
        // must come from this same list.
        val item = items[index]
        // All three callback objects are created again on every composition of this cell.
        GridViewContent(
            item,
            ProductHomeMotherCareClosure1x2x1x1(navController, index),
            ProductHomeMotherCareClosure1x2x1x2(item, productbyCat, index),
            ProductHomeMotherCareClosure1x2x1x3(viewModel, item, context, scope),
            darkThemeColor,
            themeColor,
            isTab
        )
    }
}
