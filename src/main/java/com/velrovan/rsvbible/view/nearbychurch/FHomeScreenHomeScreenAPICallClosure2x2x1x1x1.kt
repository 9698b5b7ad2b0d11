/*
 * Suspend block that animates the shared lazy list state to the item at the current page index,
 * with a scroll offset of -200.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.atomic.AtomicReference

internal class FHomeScreenHomeScreenAPICallClosure2x2x1x1x1(
    private val stateIsGood: AtomicReference<LazyListState?>,
    private val page: AtomicReference<MutableState<Int>?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page is read when the coroutine runs, not when this object is built; a null
        // reference throws here.
        val p = page.get()!!.value
        stateIsGood.get()!!.animateScrollToItem(p, -200)
    }
}
