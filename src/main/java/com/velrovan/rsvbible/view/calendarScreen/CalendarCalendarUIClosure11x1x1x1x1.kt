/*
 * A no-argument callback that resets the shared alert_displayer flag to false.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure11x1x1x1x1 : Function0<Unit> {
    override fun invoke() {
        alert_displayer.value = false
    }
}
