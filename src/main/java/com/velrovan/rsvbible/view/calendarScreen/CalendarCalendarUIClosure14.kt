/*
 * Closes the popup by setting the shared popupfestival1 flag to false.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure14 : () -> Unit {
    override fun invoke() {
        popupfestival1.value = false
    }
}
