/*
 * Provides a singleton composable body that draws the cancel drawable, loaded with painterResource
 * and tinted black, with a bare Modifier. It follows the same skip-or-emit pattern as the other
 * closures: skip to the group end when allowed, otherwise emit the icon between trace start and
 * end calls that run only while a trace is in progress.
 */
package com.velrovan.rsvbible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

internal object ComposableSingletonsThemeFiveSearchKtClosure3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                -700691624,
                changed,
                -1,
                "com.velrovan.rsvbible.view.ComposableSingletons\$Theme_Five_searchKt.lambda-3.<anonymous> (theme_Five_search.kt:575)"
            )
            // Differs from ComposableSingletonsThemeFiveSearchKtClosure4 only in the black tint
            // and in its trace key and label.
            Icon(
                painter = painterResource(id = R.drawable.cancel),
                contentDescription = "", modifier = Modifier, tint = Color.Black
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
