package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.view.wheeltimePicker.DayTime

/**
 * Maps a wheel position to a DayTime by index modulo 2, so only the first two entries are ever
 * reported.
 */
internal class WheeltimePickerDayTimePickerClosure1x1(private val onDayTimeChange: (DayTime) -> Unit) : (Int) -> Unit {
    override fun invoke(respectiveIndex: Int) {
        // The wheel loops endlessly; wrap the index onto the two day-time values
        onDayTimeChange.invoke(DayTime.entries.toTypedArray()[respectiveIndex % 2])
    }
}
