/*
 * Draws the text of one recent search entry, revList[index], as a bold label with padding, sized
 * by whether the device is a tablet. As a composable lambda object, it skips its group when the
 * changed flags and the composer show nothing to redraw. Otherwise it emits the Text, with trace
 * events around it when tracing is on.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

class ThemeFivePagerThemeFivePagerClosure2x2x1x2(
    private val revList: List<String>,
    private val index: Int,
    private val mainActivity: MainActivity
) : @Composable (Composer?, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer?, changed: Int) {
        // Skipping happens only when changed masked with 0xb equals 2 and the composer allows
        // skipping. Any other flag value, or a composer that is not skipping, draws the label
        // again.
        if ((changed and 0xb) != 2 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(6315046, changed, -1, "com.velrovan.rsvbible.view.theme_Five_pager.<anonymous>.<anonymous>.<anonymous>.<anonymous> (theme_Five_pager.kt:445)")
            }
            Text(
                modifier = Modifier.padding(
                    start = 7.dp, top = 3.dp, end = 7.dp, bottom = 3.dp
                ),
                text = revList[index],
                fontSize = if (!utils.isTabDevice(mainActivity))
                    utils.default_fontSize.nonScaledSp
                else
                    22.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(
                    Font(R.font.regular)
                )
            )
            // The trace section is closed under the same condition that opened it, so start and
            // end stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
