package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velrovan.rsvbible.MainActivity

/**
 * Content lambda for an animated visibility block; it ignores the scope and renders
 * ScreenAnimaion.
 */
class FHomeScreenFHomeScreenClosure2x1x4(private val mainActivity: MainActivity) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Trace start and end are paired under the same check so a trace never records an
        // unmatched event.
        if (isTraceInProgress()) {
            traceEventStart(
                1396855658,
                changed,
                -1,
                "com.velrovan.rsvbible.view.nearbychurch.FHomeScreen.<anonymous>.<anonymous>.<anonymous> (FHomeScreen.kt:432)",
            )
        }
        // 8 is passed through as the changed flags for this call.
        ScreenAnimaion(mainActivity, composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
