/*
 * Listens for drag gestures on a pointer input scope. Each drag movement goes to a handler that
 * holds only offsetX. When a drag ends, a second handler receives the coroutine scope, offsetX,
 * minSwipeOffset and the shared list-state reference.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class FHomeScreenDeatiledImageClosure2x1(
    private val scope: CoroutineScope,
    private val offsetX: MutableState<Float>,
    private val minSwipeOffset: MutableState<Int>,
    private val stateIsGood: AtomicReference<LazyListState?>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        // detectDragGestures keeps waiting for gestures until its scope is cancelled, so this call
        // does not return while the pointer input is active.
        pointerInputScope.detectDragGestures(
            onDragEnd = FHomeScreenDeatiledImageClosure2x1x1(scope, offsetX, minSwipeOffset, stateIsGood),
            onDrag = FHomeScreenDeatiledImageClosure2x1x2(offsetX)
        )
    }
}
