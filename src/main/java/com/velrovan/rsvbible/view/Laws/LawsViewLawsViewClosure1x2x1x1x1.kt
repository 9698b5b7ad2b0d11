/*
 * Fills the laws view's lazy list with one item that renders the selected law's detail image and
 * web content, followed by a bottom spacer. The law is looked up in church_laws_list by localIndex
 * inside the item, so changing the index recomposes that item with the new law.
 */
package com.velrovan.rsvbible.view.Laws

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.ChruchLaws.church_laws_list

class LawsViewLawsViewClosure1x2x1x1x1(
    private val isDark: Boolean,
    private val isTab: Boolean,
    private val webdata: String,
    private val localIndex: MutableState<Int>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            // localIndex must be within the bounds of church_laws_list, or indexing throws.
            Laws_content(
                isDark,
                isTab,
                church_laws_list[localIndex.value].law_detail_image,
                webdata
            )
        }
        // Adds 50 dp of trailing space after the content.
        lazyColumn.item {
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}
