/*
 * Stateless callback that calls chapterChangeAdShow on timerViewModel, and does nothing while
 * timerViewModel is null.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.navigation.timerViewModel

internal object HomeViewmodelOnClickChapterClosure2 : () -> Unit {
    override fun invoke() {
        timerViewModel?.chapterChangeAdShow()
    }
}
