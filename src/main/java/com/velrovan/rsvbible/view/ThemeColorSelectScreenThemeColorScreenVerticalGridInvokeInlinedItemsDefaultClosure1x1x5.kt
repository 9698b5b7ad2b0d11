/*
 * Builds the content of one grid cell: the index picks a color string from items, and
 * ColorThemeItem draws it with the click handler, size and check-icon slot passed in.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class ThemeColorSelectScreenThemeColorScreenVerticalGridInvokeInlinedItemsDefaultClosure1x1x5(
    private val items: List<String>,
    private val onClickColor: (String) -> Unit,
    private val size:Dp,
    private val showSelectedCheckIcon:@Composable (color:String)->Unit
) :
    @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        lazyGridItemScope: LazyGridItemScope,
        int: Int
    ) {
        // An index outside the bounds of items throws.
        val color = items[int]
        ColorThemeItem(onClickColor,color,size,showSelectedCheckIcon)

    }
}
