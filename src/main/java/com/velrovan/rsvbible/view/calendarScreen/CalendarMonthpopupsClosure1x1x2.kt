/*
 * Closes the month popup by resetting both shared popup states.
 */
package com.velrovan.rsvbible.view.calendarScreen

object CalendarMonthpopupsClosure1x1x2 : () -> Unit {
    override fun invoke() {
        popup2.value = "MonthOff"
        popup.value = false
    }
}
