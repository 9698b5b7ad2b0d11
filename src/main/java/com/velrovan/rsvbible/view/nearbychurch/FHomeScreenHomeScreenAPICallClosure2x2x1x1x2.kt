/*
 * Suspend block that animates the shared lazy list state to the current page's item, passing -200
 * as the scroll offset.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.atomic.AtomicReference

internal class FHomeScreenHomeScreenAPICallClosure2x2x1x1x2(
    private val stateIsGood: AtomicReference<LazyListState?>,
    private val page: AtomicReference<MutableState<Int>?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both references are dereferenced with !!, so each must be set before this block runs.
        val p = page.get()!!.value
        stateIsGood.get()!!.animateScrollToItem(p, -200)
    }
}
