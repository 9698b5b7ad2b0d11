/*
 * A no-argument callback that sets the shared delete flag to false.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure13x1x1x1x1 : Function0<Unit> {
    override fun invoke() {
        delete.value = false
    }
}
