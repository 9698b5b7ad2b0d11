/*
 * Pointer-input handler that adds the horizontal part of each drag to offsetX and, when the finger
 * lifts, moves verseindex through verseInDe if the drag went further than minSwipeOffset. The sign
 * of offsetX picks the direction: negative moves forward and positive moves back. A swipe that
 * counts also sets istouchenable to 0 and resets offsetX to 0. On release nothing changes while
 * utils.screenBackCondition equals the themesixhomeScreen route.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.navigation.Screen

import kotlin.math.abs

class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x1(
    private val verseInDe: List<verse>,
    private val offsetX: MutableState<Float>,
    private val minSwipeOffset: MutableState<Int>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDrag = { change, dragAmount ->
                change.consume()
                val (x, y) = dragAmount
                offsetX.value += x
            },
            onDragEnd = {
                // Handle end of drag (user finger lifted)
                if (utils.screenBackCondition != Screen.themesixhomeScreen.route) {
                    // Example: with minSwipeOffset 100, an offsetX of -150 moves to the next
                    // verse, while -80 is too short and offsetX keeps its value.
                    if (offsetX.value <= 0 && abs(offsetX.value) > minSwipeOffset.value) {
                        istouchenable = 0
                        // Stops at the last verse, so verseindex never goes past the end of
                        // verseInDe.
                        if (verseindex < verseInDe.size - 1) {
                            verseindex = verseindex + 1
                        }
                        offsetX.value = 0f

                    } else if (offsetX.value >= 0 && abs(offsetX.value) > minSwipeOffset.value) {
                        istouchenable = 0
                        if (verseindex > 0) {
                            verseindex = verseindex - 1
                        }
                        offsetX.value = 0f
                    }
                }


            },
        )
    }
}
