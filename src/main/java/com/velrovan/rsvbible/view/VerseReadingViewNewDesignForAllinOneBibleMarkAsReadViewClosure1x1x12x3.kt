/*
 * Triggers chapterChangeAdShow on the shared timerViewModel when it exists, and is a no-op while
 * it is null.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel

internal object VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x12x3 : Function0<Unit> {
    override fun invoke() {
        timerViewModel?.chapterChangeAdShow()
    }
}
