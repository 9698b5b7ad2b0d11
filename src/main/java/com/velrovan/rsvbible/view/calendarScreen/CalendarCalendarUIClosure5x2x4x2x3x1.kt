/*
 * A click action that writes 1 into the shared selectedTab state, which the tab content
 * composables read.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

internal class CalendarCalendarUIClosure5x2x4x2x3x1(
    private val selectedTab: MutableState<Int>
) : Function0<Unit> {
    // Selects the second tab, Notes.
    override fun invoke() {
        selectedTab.value = 1
    }
}
