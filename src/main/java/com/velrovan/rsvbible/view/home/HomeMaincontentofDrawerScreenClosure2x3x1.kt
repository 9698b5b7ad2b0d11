/*
 * Suspend block taking a CoroutineScope that animates the captured LazyListState to item index 1;
 * the scope argument is unused.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

internal class HomeMaincontentofDrawerScreenClosure2x3x1(
    private val themefiveLazyRowstate: LazyListState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        themefiveLazyRowstate.animateScrollToItem(1)
    }
}
