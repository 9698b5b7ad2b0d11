/*
 * Runs OverlayIconData as a composable body, bracketed by trace events while tracing is on.
 * ComposableSingletonsChapterwiseVideo wraps it as lambda_1.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.internal.Lambda

@Suppress("UNUSED_PARAMETER")
internal object ChapterwiseVideoLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the changed bits masked with 0b1011 equal 0b0010 and the
        // composer is skipping. For example, changed = 2 gives 2 and 11 = 2.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1601717931,
                    changed,
                    -1,
                    "com.velrovan.rsvbible.view.chapterwise_video.ComposableSingletons\$ChapterwiseVideoKt.lambda-1.<anonymous> (chapterwiseVideo.kt:389)"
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
