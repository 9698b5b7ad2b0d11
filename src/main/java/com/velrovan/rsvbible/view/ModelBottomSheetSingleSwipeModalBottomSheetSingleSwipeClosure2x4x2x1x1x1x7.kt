/*
 * Opens the book list by requesting the shown state, leaving pager and list positions untouched.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.MutableTransitionState

import kotlinx.coroutines.CoroutineScope

/**
 * Shows the book list.
 */
internal class ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2x1x1x1x7(
    internal val bookListPopup: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Setting the target again while it is already true requests no new state.
        bookListPopup.targetState = true
    }
}
