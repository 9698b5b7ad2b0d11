package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.alarmDataEntityValue
import com.velrovan.rsvbible.view.utils
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class alarm_AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, mIntent: Intent?) {
        // From API 33 (TIRAMISU) the typed getSerializableExtra overload is used; older releases
        // only offer the untyped one, which is cast to alarmclockentity below.
        val serializable =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                mIntent?.getSerializableExtra("alarm_data_info", alarmclockentity::class.java)
            } else {
                mIntent?.getSerializableExtra("alarm_data_info")
            }
        // Fallback entity when the intent carries no alarm data
        val alarmDataInfo = AtomicReference<alarmclockentity?>(
            if (serializable != null) serializable as alarmclockentity
            else alarmclockentity(0, 234567890, 1, 12, false, "", false, 1, false, false,
                false, false, false, false, false, false, 1, 0, "", false)
        )

        // Repeat alarms re-arm themselves on every firing; a one-shot alarm falls through to the
        // else branch and is handled once.
        if (alarmDataInfo.get()!!.isRepeatEnable)
        {
            // Notification id and shared alarm state are set before the day check, so they are
            // updated even when today is not a selected day.
            notificationid = alarmDataInfo.get()!!
            alarmDataEntityValue = alarmDataInfo.get()!!
            // DAY_OF_WEEK comes from the device's current time zone at the moment of delivery, not
            // from the time the alarm was scheduled.
            val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            when (day) {
                Calendar.SUNDAY -> {
                    if (alarmDataInfo.get()!!.sun) {
                        // The notification is posted only when no navigation controller is held in
                        // utils, which is taken to mean no UI can show the trigger screen
                        // directly.
                        goAsync(GlobalScope, Dispatchers.Default) {
                            if (utils.navControllerrs == null) context?.let { con -> alarm_NotificationUtils(con, alarmDataInfo.get()!!) }
                        }
                        // Sound starts on the receiver thread while the notification check runs
                        // asynchronously, so playback does not wait on it.
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        // When a navigation controller is present, the in-app trigger screen is
                        // shown in place of the notification.
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    } else
                            context?.let { con-> goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure3(con, alarmDataInfo)) }
                    }
                Calendar.MONDAY -> {
                    if (alarmDataInfo.get()!!.mon) {
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure4(context, alarmDataInfo))
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure6(context, alarmDataInfo))
                }
                Calendar.TUESDAY -> {
                    if (alarmDataInfo.get()!!.tue) {
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure7(context, alarmDataInfo))
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure9(context, alarmDataInfo))
                }
                Calendar.WEDNESDAY -> {
                    if (alarmDataInfo.get()!!.wed) {
                        goAsync(GlobalScope, Dispatchers.Default) {
                            if (utils.navControllerrs == null) context?.let { con -> alarm_NotificationUtils(con, alarmDataInfo.get()!!) }
                        }
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default){
                            // On a day that is not selected, the stored row is read again by id
                            // and used to schedule the next occurrence; if the row was deleted,
                            // getDetailsById yields null and nothing is rescheduled.
                            context?.let { con -> bibleDatabase.getInstance(con).alarmclockDao().getDetailsById(alarmDataInfo.get()!!.id)
                                ?.let {
                                    resetRepeatAlarm(
                                        con,
                                        it
                                    )
                                    } }
                        }
                }
                Calendar.THURSDAY -> {
                    if (alarmDataInfo.get()!!.thu) {
                        goAsync(GlobalScope, Dispatchers.Default) {
                            if (utils.navControllerrs == null) context?.let { con -> alarm_NotificationUtils(con, alarmDataInfo.get()!!) }
                        }
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default){
                    context?.let { con -> bibleDatabase.getInstance(con).alarmclockDao().getDetailsById(alarmDataInfo.get()!!.id)
                        ?.let {
                            resetRepeatAlarm(
                                con,
                                it
                            )
                        }
                    }
                }
                }
                Calendar.FRIDAY -> {
                    if (alarmDataInfo.get()!!.fri) {
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure16(context, alarmDataInfo))
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure18(context, alarmDataInfo))
                }
                Calendar.SATURDAY -> {
                    if (alarmDataInfo.get()!!.sat) {
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure19(context, alarmDataInfo))
                        mediaPlayerRepeat(alarmDataInfo.get()!!, context)
                        utils.navControllerrs?.let { callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
                    }
                    else
                        goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure21(context, alarmDataInfo))
                }

            }
        }
        else {
            goAsync(GlobalScope, Dispatchers.Default, AlarmAlarmReceiverOnReceiveClosure22(alarmDataInfo, context))
        // A one-shot alarm opens the trigger screen only when a navigation controller exists;
        // shared state is set only on that path, unlike the repeat branch, where it is set on
        // every firing.
        if (utils.navControllerrs!=null) utils.navControllerrs?.let {
            alarmDataEntityValue = alarmDataInfo.get()!!
            callAlarmTriggerScreen(it, alarmDataInfo.get()!!) }
    }
        // Runs on every broadcast, repeating or not and whichever day branch was taken, so other
        // times at this alarm's hour and minute are cleared after any firing.
        context?.let { con->
            removeOtherTimes(con, alarmDataInfo.get()!!.hour, alarmDataInfo.get()!!.minite, alarmDataInfo.get()!!.id)
        }
    }
}
