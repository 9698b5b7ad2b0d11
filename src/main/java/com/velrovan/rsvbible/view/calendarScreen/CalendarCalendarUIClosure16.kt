/*
 * Another dismiss action, setting the shared popupfestival1 flag to false.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure16 : () -> Unit {
    override fun invoke() {
        popupfestival1.value = false
    }
}
