package com.velrovan.rsvbible.view.calendarScreen

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes

// Stores the date of the chosen note and asks for its deletion
internal class CalendarCalendarUIClosure6x3x1x2x3x1x4x2x2 (
    private val notes: ArrayList<calendar_notes>,
    private val index: Int
): () -> Unit {
    override fun invoke() {
        select()
    }

    fun select(){
        // Index must be valid for notes; an out-of-range index throws before the delete flag is
        // set.
        dater = notes[index].date
        // Set only after dater, so whatever reacts to delete sees this note's date.
        delete.value=true
    }
}
