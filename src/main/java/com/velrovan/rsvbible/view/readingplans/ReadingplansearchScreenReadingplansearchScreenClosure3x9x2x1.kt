/*
 * Draws the delete action behind a swiped row of recent reading-plan searches and handles its tap.
 * The class is itself a composable function taking row scope, swipe state and swipe fraction, so a
 * swipe-to-dismiss container can call it directly; the fraction is received but never read. Its
 * view model, list and flag arrive through AtomicReference holders, and each holder must be filled
 * before the icon is tapped, because every one is dereferenced with !!.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt

import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.readingplans.swipetodismiss.SwipeIcon
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * index picks the entry of the shared recent-search list that this icon deletes, so it must still
 * be within that list's bounds when the tap happens.
 */
@OptIn(ExperimentalMaterialApi::class)
class ReadingplansearchScreenReadingplansearchScreenClosure3x9x2x1(
    private val mainActivity: MainActivity,
    private val viewModel: AtomicReference<readingBiblerecentlySearch_viewmodel?>,
    private val getAllRecentSearchviewdatas: AtomicReference<List<readingplan_recent_view>?>,
    private val index: Int,
    private val coroutineScope: CoroutineScope,
    private val searchdelete: AtomicReference<MutableState<Boolean>?>
) :
    @Composable (RowScope, SwipeableState<Int>, Float) -> Unit
{
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(
        rowScope: RowScope,
        swipeableState: SwipeableState<Int>,
        fraction: Float
    ) {
        // The theme flag is read again on every recomposition and only changes the tint: grey
        // #7d7c7c in dark mode, white otherwise, always on red.
        val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

        // scaleFraction is fixed at 1, so the icon keeps its 20dp size whatever the swipe
        // distance. On tap, the plan id is looked up before deletion, and the flag is set to true
        // before the IO coroutine receives it.
        SwipeIcon(
            rowScope = rowScope,
            icon = Icons.Outlined.Delete,
            contentDescription = "Delete",
            iconBackgroundColor = Color.Red,
            iconTint = if (isDark) Color("#7d7c7c".toColorInt()) else Color.White,
            sizedp = 20.dp,
            scaleFraction = 1f,
            onClick = {
                // Delete the swiped recent search, reset the swipe and flag the list for refresh
                viewModel.get()!!.deletesearch(getAllRecentSearchviewdatas.get()!![index].planId)
                coroutineScope.launch(block = ReadingplansearchScreenReadingplansearchScreenClosure3x9x2x1x1x1(swipeableState))
                searchdelete.get()!!.value = true
                coroutineScope.launch(
                    Dispatchers.IO,
                    block = ReadingplansearchScreenReadingplansearchScreenClosure3x9x2x1x1x2(searchdelete)
                )

            }
        )
    }
}
