/*
 * Handles a tab tap by launching a coroutine in scope that selects the tapped index, copies it to
 * utils.currentScreen and animates the list to that item. A coroutine is needed because
 * animateScrollToItem suspends.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NearbychurchfunctionsHomeScreenAPICallForFavClosure2x2x1x1(
    private val scope: CoroutineScope,
    private val page: AtomicReference<MutableState<Int>?>,
    private val index: Int,
    private val stateIsGood: AtomicReference<LazyListState?>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            page.get()!!.value = index
            utils.currentScreen = page.get()!!.value
            // Reads page after the write above, so it scrolls to index itself, with a -200 pixel
            // offset.
            stateIsGood.get()!!.animateScrollToItem(page.get()!!.value, -200)
        }
    }
}
