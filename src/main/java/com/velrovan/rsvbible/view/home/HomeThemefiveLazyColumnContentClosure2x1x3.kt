/*
 * Suspend callback that animates the captured lazy row state to item index 1 and returns once the
 * scroll completes.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

internal class HomeThemefiveLazyColumnContentClosure2x1x3(
    private val themefiveLazyRowstate: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        themefiveLazyRowstate.animateScrollToItem(1)
    }
}
