package com.velrovan.rsvbible.view.calendarScreen

/**
 * Limits titles to 25 characters by dropping any edit that would make the text longer.
 */
internal object CalendarCalendarUIClosure11x1x1x3x1 : Function1<String, Unit> {
    // Titles longer than 25 characters are ignored
    override fun invoke(it: String) { if (it.length < 26) calendar_title.value = it }
}
