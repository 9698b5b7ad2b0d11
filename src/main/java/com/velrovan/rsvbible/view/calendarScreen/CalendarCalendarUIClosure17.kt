/*
 * Dismiss action that sets the shared popupfestival flag to false.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure17 : () -> Unit {
    override fun invoke() {
        popupfestival.value = false
    }
}
