/*
 * Fills a lazy column with two items: first the law content, built from the current detail image
 * and web text, then an 80 dp spacer at the end.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity
import com.velrovan.rsvbible.view.Laws.Laws_content

internal class LawsFavFavLawsViewClosure2x2x1x1x1(
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val lawsDetails: MutableState<church_law_entity>,
    private val webdata: MutableState<String>
) : Function1<LazyListScope, Unit> {

    override fun invoke(
        lazyColumn: LazyListScope
    ) {
        // lawsDetails.value and webdata.value are read inside the item's composable lambda, so
        // this item recomposes when either state changes.
        lazyColumn.item {
            Laws_content(
                isDark,
                isTab,
                lawsDetails.value.law_detail_image,
                webdata.value
            )
        }
        // Adds 80 dp of empty space after the content as the column's last item.
        lazyColumn.item {
            Spacer(modifier = Modifier.height(80.dp))
        }
    }

}
