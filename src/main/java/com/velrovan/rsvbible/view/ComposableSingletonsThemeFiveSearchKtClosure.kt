/*
 * Supplies a singleton composable body that renders the text "search verse here" in a fixed ARGB
 * colour. It implements Function2 directly, so one object serves every call. When the changed
 * flags and skip state allow it, the body jumps to the group end; otherwise it emits the Text
 * between trace calls that run only while a trace is in progress.
 */
package com.velrovan.rsvbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsThemeFiveSearchKtClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                26657886,
                changed,
                -1,
                "com.velrovan.rsvbible.view.ComposableSingletons\$Theme_Five_searchKt.lambda-1.<anonymous> (theme_Five_search.kt:139)"
            )
            // The colour is a 32-bit ARGB literal, so it is not parsed at runtime, unlike the
            // string-parsed tint in lambda_5 of the home screen singletons.
            Text(
                "search verse here",
                color = Color(0xFFAEBAC8)
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
