/*
 * Renders one page of a pager as a scrollable list. The class is itself a composable function
 * value that takes a PagerScope and a page index. It uses the index to pick which LazyListState
 * and which list-content builder to use. All other dependencies come in through the constructor
 * and are passed unchanged to the chosen builder, so the two branches differ only in scroll state
 * and builder class. The PagerScope argument is never read.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.google.accompanist.pager.PagerScope
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.BibleSecondViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable function type directly, so an instance can be passed wherever a
 * (PagerScope, Int) page lambda is expected. All fields are fixed at construction, so changing any
 * of them needs a new instance.
 */
internal class HomeHomeUIClosure8x3x1x1x4(
    private val oldtestmentbooklazycolumn: LazyListState,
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
    private val isDarkState: MutableState<Boolean>,
    private val newtestmentbooklazycolumn: LazyListState
) : @Composable (PagerScope, Int) -> Unit {

    // Page 0 shows the Old Testament book list, every other page the New Testament one.
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // Any index other than 0, including negative values or 2, falls through to the else
        // branch; for example, page 1 uses newtestmentbooklazycolumn.
        if (page == 0) {
            Column(modifier = Modifier.background(Color.LightGray)) {
                // The scroll state is held outside this class, so the list position survives
                // recomposition as long as the caller keeps passing the same state object.
                LazyColumn(
                    state = oldtestmentbooklazycolumn,
                    content = HomeHomeUIClosure8x3x1x1x4x1x1(
                        mainActivity,
                        scope,
                        pagerStateforlazycolumn,
                        verModel,
                        marker,
                        backgroundColorObject,
                        modeColor,
                        bookfontsize,
                        biLangBookname,
                        homeViewmodelObj,
                        themeColor,
                        isDarkState
                    )
                )
            }
        } else {
            Column(modifier = Modifier.background(Color.LightGray)) {
                // Takes the same twelve arguments as the first branch, so a new dependency has to
                // be added to both builder constructors.
                LazyColumn(
                    state = newtestmentbooklazycolumn,
                    content = HomeHomeUIClosure8x3x1x1x4x2x1(
                        mainActivity,
                        scope,
                        pagerStateforlazycolumn,
                        verModel,
                        marker,
                        backgroundColorObject,
                        modeColor,
                        bookfontsize,
                        biLangBookname,
                        homeViewmodelObj,
                        themeColor,
                        isDarkState
                    )
                )
            }
        }
    }
}
