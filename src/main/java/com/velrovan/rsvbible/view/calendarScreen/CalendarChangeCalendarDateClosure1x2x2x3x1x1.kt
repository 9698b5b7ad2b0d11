/*
 * Forwards to onDismiss when invoked, wrapped as a plain no-argument callback.
 */
package com.velrovan.rsvbible.view.calendarScreen

class CalendarChangeCalendarDateClosure1x2x2x3x1x1(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() { onDismiss() } }
