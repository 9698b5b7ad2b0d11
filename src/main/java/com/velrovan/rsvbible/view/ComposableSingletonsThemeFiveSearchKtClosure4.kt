/*
 * Provides a singleton composable body that draws the same cancel drawable as
 * ComposableSingletonsThemeFiveSearchKtClosure3, but tinted white. Only a bare Modifier is passed
 * and no size is set, so Icon's own sizing applies. On each call the body either skips to the
 * group end or emits the icon, recording trace events only while a trace is in progress.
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

internal object ComposableSingletonsThemeFiveSearchKtClosure4 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0x0000000b != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(
                -365424180,
                changed,
                -1,
                "com.velrovan.rsvbible.view.ComposableSingletons\$Theme_Five_searchKt.lambda-4.<anonymous> (theme_Five_search.kt:844)"
            )
            // The drawable is looked up through painterResource on every run that is not skipped.
            Icon(
                painter = painterResource(id = R.drawable.cancel),
                contentDescription = "", modifier = Modifier, tint = Color.White
            )
            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
