package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.runtime.MutableState

internal class CalendarCalendarUIClosure5x2x4x2x5x1(
    private val otherFestivalDataLoad: () -> Unit,
    private val selectedTab: MutableState<Int>
) : Function0<Unit> {
    // Selects the third tab, Other Festivals, and loads its festivals.
    override fun invoke() {
        selectedTab.value = 2
        otherFestivalDataLoad()
    }
}
