package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.Context

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity

import java.util.concurrent.atomic.AtomicReference

/**
 * Runs as a suspend block; the alarm entity is read from the shared reference at call time, so it
 * must be set before invocation or the non-null assertion throws.
 */
internal class AlarmAlarmReceiverOnReceiveClosure4(
    private val context: Context?,
    private val alarm_data_info: AtomicReference<alarmclockentity?>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The notification with Snooze and Stop is posted whether or not a screen is open; a null
        // context skips it.
        context?.let { alarm_NotificationUtils(it, alarm_data_info.get()!!) }
    }
}
