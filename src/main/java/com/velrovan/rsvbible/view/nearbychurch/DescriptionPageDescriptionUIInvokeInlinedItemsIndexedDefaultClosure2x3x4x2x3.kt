/*
 * Renders one lazy-list entry per index by reading items[index] and passing it to NewListScreen,
 * together with the index and the stored activity, navigation controller, dark-mode flag and theme
 * colour.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.MainActivity

import androidx.compose.ui.graphics.Color

class DescriptionPageDescriptionUIInvokeInlinedItemsIndexedDefaultClosure2x3x4x2x3(
    val items: List<Data>,
    val mainActivityInlined: MainActivity,
    val navHostControllerInlined: NavHostController,
    val isDarkInlined: Boolean,
    val themeInlined: Color
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // An index outside 0 until items.size throws before anything is drawn.
        val item = items[index]
        NewListScreen(mainActivityInlined, item, navHostControllerInlined, index, isDarkInlined, themeInlined)
    }
}
