/*
 * Adapts onDismiss into a no-argument callback that simply forwards to it.
 */
package com.velrovan.rsvbible.view.calendarScreen

class CalendarChangeCalendarDateClosure1x1x1(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() { onDismiss() } }
