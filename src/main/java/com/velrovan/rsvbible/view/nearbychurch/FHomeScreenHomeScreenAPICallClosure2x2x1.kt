/*
 * Turns horizontal drags into tab changes. Each drag delta is added to offsetX. When the drag
 * ends, the total is compared with minSwipeOffset to move the shared page counter up or down,
 * staying within utils.churchtablist. After a move, utils.currentScreen takes the new page, and a
 * follow-up block built from stateIsGood and page is launched on coroutineScope. The page is read
 * through an AtomicReference with a non-null assertion, so its holder must be set before a swipe
 * passes the threshold.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Horizontal swipe: dragging left moves to the next church tab, dragging right to the previous one.
class FHomeScreenHomeScreenAPICallClosure2x2x1(
    private val page: AtomicReference<MutableState<Int>?>,
    private val coroutineScope: CoroutineScope,
    private val offsetX: MutableState<Float>,
    private val minSwipeOffset: MutableState<Int>,
    private val stateIsGood: AtomicReference<LazyListState?>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectDragGestures(
            onDragEnd = {
                when {
                    // A leftward drag gives a negative total. For example, offsetX = -150 with
                    // minSwipeOffset = 100 takes this branch.
                    offsetX.value <= 0 && abs(offsetX.value) > minSwipeOffset.value -> {
                        // The page only advances when a later tab exists, so on the last tab it
                        // stays put.
                        if (page.get()!!.value < utils.churchtablist.size - 1) {
                            page.get()!!.value++
                            utils.currentScreen = page.get()!!.value
                            coroutineScope.launch(block = FHomeScreenHomeScreenAPICallClosure2x2x1x1x1(stateIsGood, page))
                        }
                        // Resetting here makes the next gesture start from zero, even when the
                        // page did not change.
                        offsetX.value = 0f
                    }

                    offsetX.value >= 0 && abs(offsetX.value) > minSwipeOffset.value -> {
                        // The page stops at the first tab, index 0, so a rightward swipe there
                        // does nothing but reset the offset.
                        if (page.get()!!.value > 0) {
                            page.get()!!.value--
                            utils.currentScreen = page.get()!!.value
                            coroutineScope.launch(block = FHomeScreenHomeScreenAPICallClosure2x2x1x1x2(stateIsGood, page))
                        }
                        offsetX.value = 0f
                    }

                    else -> Unit
                }
            },
            onDrag = { change: PointerInputChange, offset: Offset ->
                change.consume()
                val (dragX, _) = offset
                offsetX.value += dragX
            }
        )
    }
}
