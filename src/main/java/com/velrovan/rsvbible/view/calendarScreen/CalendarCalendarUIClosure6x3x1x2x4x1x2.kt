/*
 * Callback that does nothing; invoking it changes no state.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure6x3x1x2x4x1x2 : () -> Unit
{
    override fun invoke() = Unit
}
