package com.velrovan.rsvbible.view.calendarScreen

/**
 * A no-op callback: invoking it changes no state.
 */
internal object CalendarCalendarUIClosure6x3x1x2x3x1x2 : Function0<Unit> {
    override operator fun invoke() {
    }
}
