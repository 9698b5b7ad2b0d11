/*
 * Another action that clears the shared popupfestival flag; it holds no state.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure19 : () -> Unit {
    override fun invoke() {
        popupfestival.value = false
    }
}
