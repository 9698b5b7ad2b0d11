/*
 * Renders one grid cell of the praises category list. The item at the index is shown as a category
 * card with the given size, colors and tab flag. Clicking the card first stores the category id
 * and name in the shared CategoryDetails and then navigates to the praises list route.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.parises.categoryListbyAppid.Data
import com.velrovan.rsvbible.navigation.Screen

class PraisesHomescreenContentViewParsisInvokeInlinedItemsDefaultClosure4x5(
    private val items: List<Any?>,
    private val itemWidth: Int,
    private val itemHeight: Int,
    private val cardColor: Color,
    private val textColor: Color,
    private val isTab: Boolean,
    private val navController: NavHostController
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The cast throws if an element is a non-null value of another type. A null element
        // renders nothing for that cell.
        val item = items.get(index) as Data?
        if (item != null) {
            ParisesCategoryComponent(
                item.category_image,
                item.category_name,
                itemWidth, itemHeight,
                {
                    CategoryDetails = Pair(item.category_id, item.category_name)
                    navController.navigate(Screen.ParisesList.route)
                },
                cardColor, textColor, isTab)
        }
    }
}
