/*
 * Renders one page of a horizontal pager that offers two scrolling lists of books. Page 0 shows a
 * list built by LazyListContentOne and scrolled by oldTestament, and any other page shows a list
 * built by LazyListContentTwo and scrolled by newTestament. The class keeps the shared state, view
 * models and navigation objects given to its constructor and passes them on to those list builders
 * each time a page is drawn.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerScope
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Each list gets its own LazyListState field, so the two pages keep separate scroll positions.
 */
class HorizontalPagerContent(
    val oldTestament: LazyListState,
    val readName: List<Book>,
    val vm: BibleViewModel,
    val mainActivity: MainActivity,
    val darkmode: MutableState<Boolean>,
    val counter: MutableState<Boolean>,
    val scope: CoroutineScope,
    val menuscreenToHomeLoader: MutableState<Boolean>,
    val navController: NavHostController,
    val statuebarColor: Int,
    val marker: mark_viewModel,
    val newTestament: LazyListState,
) {

    /**
     * As an operator invoke, an instance can be called like a function with (pagerScope, page),
     * and only page picks which list is drawn.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {

        // Only page 0 takes this branch; every other value, such as 1 or 3, draws the second list.
        if (0 == page) {
            Column(
                modifier = Modifier.background(Color.LightGray),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This builder also receives scope, menuscreenToHomeLoader and navController,
                // which the second page's builder is not given.
                LazyColumn(
                    state = oldTestament,
                    content = LazyListContentOne(
                        readName,
                        vm,
                        mainActivity,
                        darkmode,
                        counter,
                        scope,
                        menuscreenToHomeLoader,
                        navController,
                        statuebarColor, marker
                    ))
            }
        } else {
            Column(
                modifier = Modifier.background(Color.LightGray),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {
                // The second list receives the shared book list and state but no coroutine scope,
                // loader flag or nav controller.
                LazyColumn(
                    state = newTestament,
                    content = LazyListContentTwo(readName, vm, mainActivity, darkmode, counter,statuebarColor, marker))
            }
        }
    }
}
