/*
 * A suspend action that animates the given lazy list so that the item at index 1, the second one,
 * is brought to the start.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

private class DrawercontentThemefiveScroll(
    private val themefiveLazyRowstate: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // This suspends until the scroll animation finishes or is cancelled.
        themefiveLazyRowstate.animateScrollToItem(1)
    }
}
