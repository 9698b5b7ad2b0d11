/*
 * As a suspending function on PointerInputScope, this class serves as a pointer-input block that
 * runs detectDragGestures. The drag-end callback is built from every captured value. The per-drag
 * callback gets only offsetX, so offsetX is the one MutableState both callbacks share.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

import com.velrovan.rsvbible.mainviewmodel

import kotlinx.coroutines.CoroutineScope

// Pointer input handler for the library tabs: horizontal drags are handed to the drag and drag-end handlers.
internal class NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x1(
    private val mainViewModel: mainviewmodel,
    private val size: Int,
    private val scope: CoroutineScope,
    private val offsetX: MutableState<Float>,
    private val minSwipeOffset: MutableState<Int>,
    private val stateIsGood: LazyListState
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerInputScope) {
        // detectDragGestures keeps handling drags until the block is cancelled. onDragStart and
        // onDragCancel stay at their defaults, so a cancelled drag never reaches the drag-end
        // callback.
        pointerScope.detectDragGestures(
            onDragEnd = NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x1x1(
                mainViewModel,
                size,
                scope,
                offsetX,
                minSwipeOffset,
                stateIsGood
            ),
            onDrag = NewMyLibararyScreenNewMyLibararyScreenClosure2x1x2x1x2(offsetX)
        )
    }
}
