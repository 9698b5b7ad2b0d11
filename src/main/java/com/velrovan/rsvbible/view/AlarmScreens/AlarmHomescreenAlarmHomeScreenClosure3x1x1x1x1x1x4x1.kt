/*
 * Reports the first visible list item's scroll offset in pixels as a Float, read fresh on each
 * call.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.lazy.LazyListState

internal class AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1x1x4x1(
    private val listState: LazyListState
) : () -> Float {
    override fun invoke(): Float {
        return listState.firstVisibleItemScrollOffset.toFloat()
    }
}
