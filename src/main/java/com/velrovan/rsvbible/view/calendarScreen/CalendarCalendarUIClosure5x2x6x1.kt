/*
 * Stores the id of the note at index in noteUpdateId, then sets delete.value to true.
 */
package com.velrovan.rsvbible.view.calendarScreen

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes

import java.util.ArrayList

class CalendarCalendarUIClosure5x2x6x1(
    private val allvaluegetter: ArrayList<calendar_notes>,
    private val index: Int,
) : Function0<Unit>{
    override fun invoke(){
        noteUpdateId=allvaluegetter[index].id
        delete.value=true
    }
}
