/*
 * A no-argument callback that sets the shared alert_displayer state to false.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure10 : Function0<Unit> {
    override fun invoke() {
        alert_displayer.value = false
    }
}
