/*
 * Resets the shared selected-tab index to 0, selecting the first tab, each time it is invoked.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

internal class CalendarCalendarUIClosure5x2x4x2x1x1(
    private val selectedTab: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        selectedTab.value = 0
    }
}
