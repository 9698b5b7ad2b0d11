/*
 * Singleton no-argument callback that calls chapterChangeAdShow on the shared timerViewModel, and
 * does nothing while it is null.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel

object VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x3x3 : () -> Unit {
    override fun invoke() {
        timerViewModel?.chapterChangeAdShow()
    }
}
