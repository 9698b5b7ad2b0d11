package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.Context

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

/**
 * Reads the shared alarm only when invoked; a null entity there throws rather than being skipped.
 */
internal class AlarmAlarmReceiverOnReceiveClosure16(
    private val context: Context?,
    private val alarm_data_info: AtomicReference<alarmclockentity?>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The notification is posted only while the navigation controller is null and a context is
        // available.
        if (utils.navControllerrs == null) {
            context?.let { alarm_NotificationUtils(it, alarm_data_info.get()!!) }
        }
    }
}
