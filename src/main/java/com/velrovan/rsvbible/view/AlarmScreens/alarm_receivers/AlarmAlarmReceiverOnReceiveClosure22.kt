package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.Context

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.alarmDataEntityValue

import java.util.concurrent.atomic.AtomicReference

/**
 * Each step reads the shared reference again, so a change between steps is seen by later ones.
 */
internal class AlarmAlarmReceiverOnReceiveClosure22(
    private val alarm_data_info: AtomicReference<alarmclockentity?>,
    private val context: Context?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The notification id and the entity value are set before posting the notification.
        notificationid = alarm_data_info.get()!!
        alarmDataEntityValue = alarm_data_info.get()!!
        // The notification with Snooze and Stop is posted whether or not a screen is open; a null
        // context skips it.
        context?.let { alarm_NotificationUtils(it, alarm_data_info.get()!!) }
        // Runs even when the context is null.
        mediaPlayerRepeat(alarm_data_info.get()!!, context)
    }
}
