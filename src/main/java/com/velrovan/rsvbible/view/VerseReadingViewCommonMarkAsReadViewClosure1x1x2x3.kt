/*
 * Parameterless callback that calls chapterChangeAdShow on timerViewModel, and does nothing while
 * that top-level property is null.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel

object VerseReadingViewCommonMarkAsReadViewClosure1x1x2x3 : () -> Unit {

    override operator fun invoke() {
        timerViewModel?.chapterChangeAdShow()
    }
}
