/*
 * A no-argument callback that calls chapterChangeAdShow on the global timerViewModel, doing
 * nothing while that is null.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.navigation.timerViewModel

import kotlin.jvm.internal.Lambda

internal object VerseReadingViewChangeBookChapterClosure3 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        timerViewModel?.chapterChangeAdShow()
    }
}
