/*
 * A no-op action for callers that need a click handler.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure20 : () -> Unit {
    override fun invoke() {
        //.. do nothing ...
    }
}
