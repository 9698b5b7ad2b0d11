/*
 * Same body as ChapterwiseVideoLambda1, also rendering OverlayIconData, but its trace key matches
 * lambda_2's key 200127505.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.internal.Lambda

@Suppress("UNUSED_PARAMETER")
internal object ChapterwiseVideoLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 0, 0 and 11 = 0, which is not 0b0010, so the body always runs.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    200127505,
                    changed,
                    -1,
                    "com.velrovan.rsvbible.view.chapterwise_video.ComposableSingletons\$ChapterwiseVideoKt.lambda-2.<anonymous> (chapterwiseVideo.kt:1177)"
                )
            }
            OverlayIconData(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
