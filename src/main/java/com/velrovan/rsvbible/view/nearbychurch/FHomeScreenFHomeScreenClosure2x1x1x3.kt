package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

/**
 * Draws the back-arrow icon, white in dark mode and black otherwise.
 */
class FHomeScreenFHomeScreenClosure2x1x1x3(val isDark: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Mask 0b1011 with result 0b0010 means the parameters are unchanged, so when the composer
        // is also skipping, the icon's group is skipped instead of redrawn.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    546146892,
                    changed,
                    -1,
                    "com.velrovan.rsvbible.view.nearbychurch.FHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FHomeScreen.kt:391)"
                )
            }
            Icon(
                painter = painterResource(
                    id = R.drawable.previous
                ),
                contentDescription = " ",
                modifier = Modifier,
                tint = if (isDark) {
                    Color.White
                } else Color.Black
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Required on the skip path so the composer's slot table stays aligned with the group
            // that was not re-emitted.
            composer.skipToGroupEnd()
        }
    }
}
