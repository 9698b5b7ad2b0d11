/*
 * A highlight is either a festival that carries its newFestivalStorageClass record, or the
 * data-less isNotes case.
 */
package com.velrovan.rsvbible.view.calendarScreen

import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass

sealed class TodayHighLights {
    data class isFestivel(val data: newFestivalStorageClass) : TodayHighLights()

    object isNotes : TodayHighLights()
}
