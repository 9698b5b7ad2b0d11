package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

internal class HomeHomeUIClosure5x3x1x1x3(
    private val mainActivity: MainActivity
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        `$changed`: Int
    ) {
        // Recompose unless the inputs are unchanged and skipping is allowed
        if (`$changed` and 0b1010001 != 0b00010000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -50887244,
                    `$changed`,
                    -1,
                    "com.velrovan.rsvbible.view.home.HomeUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (home.kt:1624)"
                )
            }
            Text(
                mainActivity.resources.getString(R.string.label_okay),
                color = Color.White,
                fontSize = 18.nonScaledSp,
                fontWeight = FontWeight.ExtraBold
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
