/*
 * A composable written as a callable class for a LazyColumn item. It computes the total time once
 * and keeps it in an AtomicReference that it hands to the ticker. It mirrors that total in a
 * Compose state whose changes redraw the three counters.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

/**
 * Lazy-list item of the screen time: the stored "elapsed_time" plus the running session (since
 * "start_time"), shown as hours, minutes and seconds and advanced each second by Closure1x2x4x1.
 */
internal class AppActivityAppActivityClosure1x2x4(
    private val mainActivity: MainActivity,
    private val textColor: Color,
    private val isTab: Boolean
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val totalElapsedTime = remember {
            // Computed only on first composition, as the stored total plus the time since the
            // session start. Example: elapsed_time 3,600,000 and a start 90,000 ms ago give
            // 3,690,000.
            AtomicReference<Long?>(utils.sharedHelper.getLong(mainActivity, "elapsed_time") +
                    System.currentTimeMillis() - utils.sharedHelper.getLong(mainActivity, "start_time"))
        }
        val elapsedTime = remember { mutableLongStateOf(totalElapsedTime.get() ?: 0L) }
        // Keyed on Unit, so one ticker runs for as long as the item stays composed, and Compose
        // cancels it when the item leaves. Each tick is handed the 1000 ms interval and both time
        // holders.
        LaunchedEffect(Unit) {
            val tick = AppActivityAppActivityClosure1x2x4x1(totalElapsedTime, 1000L, elapsedTime)
            while (true) tick(this)
        }
        // Whole seconds are split into counters: 3,690,000 ms is 3,690 s, shown as 1 hour, 1
        // minute and 30 seconds. Hours are not capped at 24.
        val seconds = elapsedTime.longValue / 1000
        Column(modifier = Modifier.padding(bottom = utils.size20.dp)) {
            Text(
                text = stringResource(R.string.time), color = textColor, fontSize = utils.size18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold
            )
            Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                ActivityTimer(mainActivity, "Hours", seconds / 3600, textColor, isTab)
                ActivityTimer(mainActivity, "Minutes", seconds / 60 % 60, textColor, isTab)
                ActivityTimer(mainActivity, "Seconds", seconds % 60, textColor, isTab)
            }
        }
    }
}
