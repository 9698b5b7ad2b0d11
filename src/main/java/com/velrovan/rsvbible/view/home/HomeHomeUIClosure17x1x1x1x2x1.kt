/*
 * Fills the chapter popup's lazy list through gridItems, building a fresh cell closure for each of
 * the chaptercount indices. chaptercount is the package-level count set by the book-list tap
 * before the popup opens.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.view.readingplans.gridItems
import com.velrovan.rsvbible.viewModel.mark_viewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Chapter list of the chapter-count popup: chaptercount cells in rows of 5.
 */
internal class HomeHomeUIClosure17x1x1x1x2x1(
    private val marker: mark_viewModel,
    private val clickedButton: AtomicReference<Long?>,
    private val onClickChapterNumber: (Int) -> Unit,
    private val fonterFamily: MutableState<FontFamily>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Every cell receives the same clickedButton reference as its colour holder, so all cells
        // share one slot.
        lazyListScope.gridItems(
            chaptercount, 5,
            itemContent = { p1 -> HomeHomeUIClosure12x1x1x1x2x1x1(marker, clickedButton, onClickChapterNumber, fonterFamily)(this, p1) }
        )
    }
}
