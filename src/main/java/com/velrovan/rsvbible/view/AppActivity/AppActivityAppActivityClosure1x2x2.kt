/*
 * Defines a lazy-list item that renders StreakCount, passing the dark-mode flag, activity and two
 * colours in the order they were captured.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity

internal class AppActivityAppActivityClosure1x2x2(
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val bestCardColor: Color,
    private val commonTextModeColor: Color
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Arguments must stay in this order, matching StreakCount's parameters: flag, activity,
        // card colour, then text colour.
        StreakCount(
            isDark,
            mainActivity,
            bestCardColor,
            commonTextModeColor
        )
    }


}
