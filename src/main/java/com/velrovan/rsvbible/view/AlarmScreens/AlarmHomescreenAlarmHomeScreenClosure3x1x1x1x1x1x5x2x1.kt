/*
 * Returns twice the first visible item's scroll offset as a Float; an offset of 30 pixels gives
 * 60f.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.lazy.LazyListState

internal class AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x5x2x1(
    private val listState: LazyListState
) : () -> Float {
    override fun invoke(): Float {
        return (2 * listState.firstVisibleItemScrollOffset).toFloat()
    }
}
