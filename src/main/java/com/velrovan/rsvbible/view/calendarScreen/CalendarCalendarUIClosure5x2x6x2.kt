/*
 * Callback that does nothing when invoked; it fills a () -> Unit slot.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure5x2x6x2 : () -> Unit {
    override fun invoke() {}
}
