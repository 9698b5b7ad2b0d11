/*
 * Provides a singleton composable body that draws Material's rounded Clear icon with no content
 * description and with default size and tint. It implements Function2 itself, so the same object
 * is passed wherever this body is used. On each call it skips to the group end when the flags
 * masked with 0x0b equal 2 and the composer is skipping. Otherwise it emits the icon between
 * optional trace events.
 */
package com.velrovan.rsvbible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletonsThemeFiveSearchKtClosure2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                -93992927,
                changed,
                -1,
                "com.velrovan.rsvbible.view.ComposableSingletons\$Theme_Five_searchKt.lambda-2.<anonymous> (theme_Five_search.kt:118)"
            )
            Icon(
                Icons.Rounded.Clear,
                contentDescription = null
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
