/*
 * Stores the chosen entry's date in dater first, then raises delete, so the date is set before the
 * flag changes.
 */
package com.velrovan.rsvbible.view.calendarScreen

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes

internal class CalendarCalendarUIClosure5x2x6x7x2x2(
    private val allvaluegetter: ArrayList<calendar_notes>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        dater = allvaluegetter[index].date
        delete.value = true
    }
}
