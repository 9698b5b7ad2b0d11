/*
 * Turns a no-argument callback into a coroutine launch: each invoke starts the block built from
 * the page holder, index and list-state holder in the given scope, then returns without waiting
 * for that block.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference

internal class NearbychurchfunctionsHomeScreenAPICallForFavClosure2x1x1x1(
    private val scope: CoroutineScope,
    private val page: AtomicReference<MutableState<Int>?>,
    private val index: Int,
    private val stateIsGood: AtomicReference<LazyListState?>,
): () -> Unit {

    override fun invoke() {
        launchScroll()
    }

    private fun launchScroll() {
        // The holders themselves are passed, not their contents.
        scope.launch(block = NearbychurchfunctionsHomeScreenAPICallForFavClosure2x1x1x1x1(page, index, stateIsGood))
    }

}
