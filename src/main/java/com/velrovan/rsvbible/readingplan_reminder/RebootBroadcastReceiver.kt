/*
 * Re-schedules reading plan reminder alarms each time its broadcast arrives. onReceive asks the
 * DAO for the alarms that are active at the current time and passes each one to setAlarm. setAlarm
 * registers an alarm clock that broadcasts the reminder entity to ReminderAlarmReceiver at the
 * reminder's timestamp. Both PendingIntents it builds use the reminder id as their request code,
 * so different reminders get separate PendingIntents.
 */
package com.velrovan.rsvbible.readingplan_reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.databases.bibleDatabase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BroadcastReceiver::class)
class RebootBroadcastReceiver : Hilt_RebootBroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // The current time is taken in milliseconds, the unit AlarmManager also uses for
        // remindertimestamp below.
        val calendar = Calendar.getInstance()
        val currentTime = calendar.timeInMillis
        val db : bibleDatabase = bibleDatabase.getInstance(context!!)

        CoroutineScope(Dispatchers.Main).launch {
            // The DAO call runs inside the coroutine, and an empty result simply schedules
            // nothing.
            val alarmList = db.readingplanreminderdao().getActiveAlarms(currentTime)

            for (alarm in alarmList) {
                setAlarm(alarm,context)
            }
        }
    }


    /**
     * The entity travels as the "task_info" extra, the same key that ReminderAlarmReceiver reads
     * it back from.
     */
    internal fun setAlarm(taskInfo: readingplan_reminder_Entity, context:Context?) {
        val alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notifyIntent = Intent(context, ReminderAlarmReceiver::class.java).apply {
            putExtra("task_info", taskInfo)
        }
        val notifyPendingIntent = PendingIntent.getBroadcast(
            context,
            taskInfo.id,
            notifyIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val mainIntent = Intent(context, MainActivity::class.java)
        val mainActivityPendingIntent = PendingIntent.getActivity(
            context,
            taskInfo.id,
            mainIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // setAlarmClock fires at an absolute wall-clock time. The system may show
        // mainActivityPendingIntent as the alarm's info intent, which opens MainActivity.
        alarmManager.setAlarmClock(
            AlarmManager.AlarmClockInfo(
                taskInfo.remindertimestamp,
                mainActivityPendingIntent
            ),
            notifyPendingIntent
        )
    }

}
