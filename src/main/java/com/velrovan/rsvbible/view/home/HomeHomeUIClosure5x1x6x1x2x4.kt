/*
 * Callback asking timerViewModel, when present, to show the chapter-change ad.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

internal object HomeHomeUIClosure5x1x6x1x2x4 : () -> Unit {
    override fun invoke() {
        timerViewModel?.chapterChangeAdShow()
    }

}
