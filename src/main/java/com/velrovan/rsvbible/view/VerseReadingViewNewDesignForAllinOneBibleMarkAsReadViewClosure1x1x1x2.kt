/*
 * Calls chapterChangeAdShow on the shared timerViewModel, and skips the call entirely while that
 * reference is null.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel

internal object VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x1x2 : Function0<Unit> {
    override fun invoke() {
        timerViewModel?.chapterChangeAdShow()
    }
}
