/*
 * Draws one favourite product cell in a lazy grid: it takes the product at the given index, builds
 * navigate, delete and share callbacks for it and passes them with the theme flags to
 * GridViewContent.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.ProductData
import kotlinx.coroutines.CoroutineScope

class FavouriteItemContent(
    private val items: List<ProductData>,
    private val darkThemeColor: Boolean,
    private val themeColor: Color,
    private val isTab: Boolean,
    private val navController: NavHostController,
    private val viewModel: productViewmodel,
    private val checkNetwork: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scopeItem: LazyGridItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this throws.
        val item = items[index]
        val onNavigate = ProductFavouriteProductFavouriteUIClosure1x3x4x2x2x1(navController, index)

        // Delete is remembered per product, so it is rebuilt only when the item at this index
        // changes, while navigate and share are rebuilt on each recomposition.
        val onDelete = remember(item) {
            ProductFavouriteProductFavouriteUIClosure1x3x4x2x2x2x1(item)
        }

        val onShare = FavouriteShareAction(viewModel, item, checkNetwork, scope)

        GridViewContent(
            item = item,
            click = onNavigate,
            function = onDelete,
            shareFunction = onShare,
            darkThemeColor = darkThemeColor,
            themeColor = themeColor,
            isTab = isTab
        )
    }
}
