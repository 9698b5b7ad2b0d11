package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.Context

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

/**
 * Identical notification path; the entity reference must already be filled in when this runs.
 */
internal class AlarmAlarmReceiverOnReceiveClosure19(
    private val context: Context?,
    private val alarm_data_info: AtomicReference<alarmclockentity?>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Skips posting entirely if a navigation controller is held or the context is null.
        if (utils.navControllerrs == null) {
            context?.let { alarm_NotificationUtils(it, alarm_data_info.get()!!) }
        }
    }
}
