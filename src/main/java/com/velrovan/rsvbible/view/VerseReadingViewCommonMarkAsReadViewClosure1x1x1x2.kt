/*
 * Asks the shared timer view model, if present, to show its chapter-change ad.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel

object VerseReadingViewCommonMarkAsReadViewClosure1x1x1x2 : (() -> Unit) {
    override fun invoke() {
        timerViewModel?.chapterChangeAdShow()
    }

}
