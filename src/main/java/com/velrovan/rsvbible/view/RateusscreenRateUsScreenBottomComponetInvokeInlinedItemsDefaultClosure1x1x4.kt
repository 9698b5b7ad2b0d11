/*
 * Renders one lazy list row by passing the triple at the given index, along with tab and isDark,
 * to rateUsFeaturesItem.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class RateusscreenRateUsScreenBottomComponetInvokeInlinedItemsDefaultClosure1x1x4(
    private val items: List<Triple<String, String, Int>>,
    private val tab: Boolean,
    private val isDark: Boolean,
){
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = rateUsFeaturesItem(items[index], tab, isDark)
}
