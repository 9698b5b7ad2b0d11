/*
 * Acts as a press callback that marks the shared autoScrollController PRESSED while the pointer is
 * down.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

import com.velrovan.rsvbible.view.home.TOUCHSTATE
import com.velrovan.rsvbible.view.home.autoScrollController

class VerseReadingViewOtherVerseReadingScreenClosure1x5x1x1 : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        // The finally block restores RELEASED after release, and also when awaitRelease throws
        // because the gesture was cancelled.
        try {
            autoScrollController = autoScrollController.copy(TOUCHSTATE.PRESSED)
            scope.awaitRelease()
        } finally {
            autoScrollController = autoScrollController.copy(TOUCHSTATE.RELEASED)
        }
    }
}
