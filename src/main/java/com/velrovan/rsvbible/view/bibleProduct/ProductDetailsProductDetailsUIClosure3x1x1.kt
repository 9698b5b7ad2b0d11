/*
 * Suspending action that scrolls the given list back to its first item with animation. The scope
 * argument is not used.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope

internal class ProductDetailsProductDetailsUIClosure3x1x1(
    private val lazyState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lazyState.animateScrollToItem(0)
    }
}
