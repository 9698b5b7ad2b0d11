/*
 * Supplies a DisposableEffect body that ignores its scope and returns a
 * ChapterwiseVideoLogDisposable, so disposing the effect only writes a debug log entry.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal object ChapterwiseVideoChapterwiseVideoDetailsClosure1x4x2 : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        return ChapterwiseVideoLogDisposable()
    }

}
