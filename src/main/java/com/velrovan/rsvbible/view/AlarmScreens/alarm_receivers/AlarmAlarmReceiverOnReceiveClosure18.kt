/*
 * Looks up the alarm held in the shared reference by its id in the database and passes the stored
 * row, rather than the held copy, to resetRepeatAlarm; a null context or a missing row skips
 * everything.
 */
package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.Context

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.databases.bibleDatabase

import java.util.concurrent.atomic.AtomicReference

internal class AlarmAlarmReceiverOnReceiveClosure18(
    private val context: Context?,
    private val alarm_data_info: AtomicReference<alarmclockentity?>
) : suspend () -> Unit {
    override suspend fun invoke() {
        context?.let {
            // Throws if the reference holds null when this runs.
            val updatedAlarm = bibleDatabase.getInstance(it).alarmclockDao().getDetailsById(alarm_data_info.get()!!.id)
            updatedAlarm?.let { u -> resetRepeatAlarm(it, u) }
        }
    }
}
