/*
 * Callback that sets the shared delete flag to true and leaves dater unchanged.
 */
package com.velrovan.rsvbible.view.calendarScreen

internal object CalendarCalendarUIClosure5x2x6x4 : () -> Unit {
    override fun invoke() {
        delete.value = true
    }
}
