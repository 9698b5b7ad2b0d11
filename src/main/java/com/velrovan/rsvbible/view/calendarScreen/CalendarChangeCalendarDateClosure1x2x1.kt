/*
 * A no-argument callback that takes no action when it is invoked.
 */
package com.velrovan.rsvbible.view.calendarScreen

object CalendarChangeCalendarDateClosure1x2x1 : () -> Unit { override fun invoke() { } } // Do nothing
