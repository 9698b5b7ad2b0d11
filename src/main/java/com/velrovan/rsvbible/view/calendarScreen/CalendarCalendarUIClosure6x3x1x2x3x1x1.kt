package com.velrovan.rsvbible.view.calendarScreen

/**
 * Raises the shared delete flag when invoked, triggering the delete prompt.
 */
internal object CalendarCalendarUIClosure6x3x1x2x3x1x1 : Function0<Unit> {
    override operator fun invoke() {
        delete.value = true
    }
}
