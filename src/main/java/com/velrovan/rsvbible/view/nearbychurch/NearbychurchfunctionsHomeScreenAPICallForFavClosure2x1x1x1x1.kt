/*
 * Implements the tab-select step as a suspend function type that takes a scope, so the caller has
 * to run it inside a coroutine.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * A tab tapped: it becomes the page shown (kept in utils.currentScreen), and the tab row scrolls to it.
 */
internal class NearbychurchfunctionsHomeScreenAPICallForFavClosure2x1x1x1x1(
    private val page: AtomicReference<MutableState<Int>?>,
    private val index: Int,
    private val stateIsGood: AtomicReference<LazyListState?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns only when the scroll animation has finished.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Both references must already be set, or the non-null assertions throw.
        page.get()!!.value = index
        utils.currentScreen = page.get()!!.value
        // The -200 offset leaves the chosen item 200 px below the top of the list.
        stateIsGood.get()!!.animateScrollToItem(page.get()!!.value, scrollOffset = -200)
    }
}
