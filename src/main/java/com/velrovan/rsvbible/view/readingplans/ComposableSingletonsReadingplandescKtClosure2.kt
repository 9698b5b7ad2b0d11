/*
 * Draws a black pill-shaped Card whose content is the lambda stored at
 * ComposableSingletons.ReadingplandescKt.lambda_1. It uses the same skip and trace order as the
 * other closures.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsReadingplandescKtClosure2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
            if (!(changed and 11 == 2 && composer.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(-1346405846, changed, -1, "com.velrovan.rsvbible.view.readingplans.ComposableSingletons\$ReadingplandescKt.lambda-2.<anonymous> (readingplandesc.kt:474)")
            }
            // RoundedCornerShape(50) rounds each corner by 50 percent of the smaller side, so the
            // card has fully round ends. Zero elevation removes the shadow.
            Card(shape = RoundedCornerShape(50), backgroundColor = Color.Black, elevation = 0.dp, content = ComposableSingletons.ReadingplandescKt.lambda_1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
