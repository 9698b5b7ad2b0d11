/*
 * Turns an accumulated horizontal drag into a tab change. Once the drag passes minSwipeOffset, a
 * negative (leftward) offset moves selectTab forward and a positive one moves it back, kept within
 * 0 to size - 1. The tab row then animates to the new tab, and offsetX is reset so the next
 * gesture starts from zero.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.mainviewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.math.abs

/**
 * Switches to the next or previous tab once a horizontal swipe passes the minimum offset,
 * then scrolls the tab row to the selected tab and resets the offset.
 */
class NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x1x1(
    private val mainViewModel: mainviewmodel,
    private val size: Int,
    private val scope: CoroutineScope,
    private val offsetX: MutableState<Float>,
    private val minSwipeOffset: MutableState<Int>,
    private val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // For example, with minSwipeOffset 100, size 4 and tab 1, an offsetX of -150 selects tab
        // 2. An offsetX of -80 changes nothing and keeps the offset.
        if (offsetX.value <= 0 && abs(offsetX.value) > minSwipeOffset.value) {
            if (mainViewModel.selectTab.value < size - 1) {
                mainViewModel.selectTab.value++
                scope.launch {
                    listState.animateScrollToItem(mainViewModel.selectTab.value, -200)
                }
            }
            // The offset is reset even at the last tab, so a blocked swipe does not carry over
            // into the next gesture.
            offsetX.value = 0f
        } else if (offsetX.value >= 0 && abs(offsetX.value) > minSwipeOffset.value) {
            if (mainViewModel.selectTab.value > 0) {
                mainViewModel.selectTab.value--
                scope.launch {
                    listState.animateScrollToItem(mainViewModel.selectTab.value, -200)
                }
            }
            offsetX.value = 0f
        }
    }
}
