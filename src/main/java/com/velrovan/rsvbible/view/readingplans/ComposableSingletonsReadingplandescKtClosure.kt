/*
 * Draws a white back-arrow icon as a standalone closure object. It implements the plain (Composer,
 * Int) function type, so it can be passed wherever such a composable lambda is expected. It
 * follows the same skip, trace-start, emit and trace-end order as the inline lambdas, and its
 * trace key is fixed inside the body.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.utils

internal object ComposableSingletonsReadingplandescKtClosure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
            // Skip when nothing changed and recomposition can be skipped
            if (!(changed and 11 == 2 && composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(2117974183, changed, -1, "com.velrovan.rsvbible.view.readingplans.ComposableSingletons\$ReadingplandescKt.lambda-1.<anonymous> (readingplandesc.kt:479)")
            }
            // The auto-mirrored arrow flips horizontally in right-to-left layouts. Its size comes
            // from utils.iconfortopbar converted to dp.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier.size(utils.iconfortopbar.dp),
                tint = Color.White
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
