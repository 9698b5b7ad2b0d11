/*
 * Suspend handler matching the block type of Modifier.pointerInput: it starts drag detection, with
 * one callback for each drag event and another for drag end, and only the end callback gets the
 * page holder, scope, minimum swipe offset and list state.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// Drag-end handling gets the paging state; the drag handler only tracks the horizontal offset.
class NearbychurchfunctionsHomeScreenAPICallForFavClosure2x3x1(
    private val page: AtomicReference<MutableState<Int>?>,
    private val scope: CoroutineScope,
    private val offsetX: MutableState<Float>,
    private val minSwipeOffset: MutableState<Int>,
    private val stateIsGood: AtomicReference<LazyListState?>
) : suspend (PointerInputScope) -> Unit {
    /**
     * detectDragGestures keeps handling gesture after gesture, so invoke suspends until its
     * coroutine is cancelled.
     */
    override suspend fun invoke(p1: PointerInputScope) {
        // Both callbacks get the same offsetX instance, so the end callback sees whatever the drag
        // callback wrote.
        p1.detectDragGestures(
            onDragEnd = NearbychurchfunctionsHomeScreenAPICallForFavClosure2x3x1x1(
                page,
                scope,
                offsetX,
                minSwipeOffset,
                stateIsGood
            ),
            onDrag = NearbychurchfunctionsHomeScreenAPICallForFavClosure2x3x1x2(offsetX)
        )
    }
}
