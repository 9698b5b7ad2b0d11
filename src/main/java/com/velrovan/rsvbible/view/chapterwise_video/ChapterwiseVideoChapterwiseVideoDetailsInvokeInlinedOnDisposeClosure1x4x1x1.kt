/*
 * On disposal, removes the lifecycle observer from its owner and pauses the chapter video player.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ChapterwiseVideoChapterwiseVideoDetailsInvokeInlinedOnDisposeClosure1x4x1x1(private val lifeCycleEvent: LifecycleOwner?,
                                       private val observer: LifecycleEventObserver,
                                       private val viewModel: chapterwise_video_viewmodel)
    : DisposableEffectResult {
    override fun dispose() {
        // A null owner skips only the removal, and a null ChapterVideoPlayer likewise skips only
        // the pause.
        lifeCycleEvent?.lifecycle?.removeObserver(observer)
        viewModel.ChapterVideoPlayer?.pause()
    }
}
