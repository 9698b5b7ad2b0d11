/*
 * Sets the shared popup2 state to "MonthOff" and hides the popup.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure7 : () -> Unit {
    override fun invoke() {
        popup2.value = "MonthOff"
        popup.value = false
    }
}
