/*
 * Supplies lazy-list content with one row per element of readName. Each row's content comes from a
 * per-item closure that is built again every time the row is composed. The screen state, view
 * models and colours captured in the constructor are passed unchanged to that closure.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure8x2x1x1x5x1(
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val pagerStateforlazycolumn: LazyListState,
    private val verModel: verse_viewModel,
    private val marker: mark_viewModel,
    private val backgroundColorObject: String,
    private val modeColor: Color,
    private val bookfontsize: TextUnit,
    private val biLangBookname: BibleSecondViewModel,
    private val homeViewmodelObj: homeViewmodel,
    private val themeColor: Color,
    private val isDarkDelegate: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lst: LazyListScope) {
        // Uses the count-based items overload. No key is given, so rows are identified by
        // position. The third argument supplies each row's content type from readName. The
        // lambda's receiver is the LazyItemScope, which is passed on as this along with the row
        // index p1.
        lst.items(
            readName.size,
            null,
            HomeHomeUIInvokeInlinedItemsIndexedDefaultClosure8x2x1x1x5x1x2(readName),
            { p1 -> HomeHomeUIInvokeInlinedItemsIndexedDefaultClosure8x2x1x1x5x1x3(
                readName, mainActivity, scope,
                pagerStateforlazycolumn, verModel, marker, backgroundColorObject, modeColor,
                bookfontsize, biLangBookname, homeViewmodelObj, themeColor, isDarkDelegate
            )(this, p1) }
        )
    }
}
