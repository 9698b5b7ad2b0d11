/*
 * Copies each entered string into calendar_noter as is, with no trimming or length limit.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure11x1x1x4x1 : Function1<String, Unit> {
    override fun invoke(it: String) { calendar_noter.value = it }
}
