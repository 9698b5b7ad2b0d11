/*
 * Marks the note at index for deletion: it records the note's day in dater, then sets the shared
 * delete flag.
 */
package com.velrovan.rsvbible.view.calendarScreen

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes

internal class CalendarCalendarUIClosure6x3x1x2x4x1x4x2x2(
    private val allValues: ArrayList<calendar_notes>,
    private val index: Int,
) : () -> Unit
{
    override fun invoke() {
        dater = allValues.get(index).date
        delete.value = true
    }
}
