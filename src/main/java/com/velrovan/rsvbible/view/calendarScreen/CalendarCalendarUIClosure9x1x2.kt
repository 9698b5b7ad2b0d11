/*
 * Sets the shared popup2 state to "YearOff" and popup to false.
 */
package com.velrovan.rsvbible.view.calendarScreen

object CalendarCalendarUIClosure9x1x2 : () -> Unit {
    override fun invoke() {
        popup2.value = "YearOff"

        popup.value = false } }
