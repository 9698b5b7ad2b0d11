/*
 * Sets the shared popup2 state to "YearOff" and hides the popup.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure8 : () -> Unit {
    override fun invoke() {
        popup2.value = "YearOff"
        popup.value = false
    }
}
