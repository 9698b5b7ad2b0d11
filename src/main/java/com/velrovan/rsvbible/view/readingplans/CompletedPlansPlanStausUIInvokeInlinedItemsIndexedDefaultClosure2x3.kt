/*
 * Adapts a lazy list's item slot to the caller's itemUI. It fetches the element at the index,
 * casts it to the plan row type, and passes both on.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status

class CompletedPlansPlanStausUIInvokeInlinedItemsIndexedDefaultClosure2x3(
    val items: List<Any?>,
    val itemUI: @Composable() ((index: Int, item: readingplans_daysdetails_and_status) -> Unit)
) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(i: LazyItemScope, index: Int) {
        // The cast throws if the list holds any other type. The LazyItemScope argument is not
        // passed on to itemUI.
        val item = items[index] as readingplans_daysdetails_and_status
        itemUI(index, item)
    }
}
