/*
 * Click handler that sets the shared delete flag to true.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure6x3x1x2x4x1x1 : () -> Unit
{
    override fun invoke() {
        delete.value = true
    }
}
