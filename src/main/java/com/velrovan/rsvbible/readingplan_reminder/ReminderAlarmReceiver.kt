/*
 * Posts the reading plan reminder notification when the reminder broadcast arrives, unless the
 * shared preference stored under key "2" is true. The reminder entity from the "task_info" extra
 * supplies the title and day text, plus the plan extras copied into the MainActivity intent that
 * opens on tap. The notification's action sends the same entity to OnCompletedBroadcastReceiver,
 * which marks the reminder complete and cancels this notification by the same id.
 */
package com.velrovan.rsvbible.readingplan_reminder

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BroadcastReceiver::class)
class ReminderAlarmReceiver : Hilt_ReminderAlarmReceiver() {
    /**
     * Assigned on each receive and only used to post the notification.
     */
    var notificationManager: NotificationManagerCompat? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val task_info = intent?.getSerializableExtra("task_info") as? readingplan_reminder_Entity

        if (!utils.sharedHelper
                .getBoolean(context!!, "2") // if true disable
        ) {
            // FLAG_ACTIVITY_SINGLE_TOP lets an already-top MainActivity receive these plan extras
            // instead of a new instance being stacked.
            val resultIntent = Intent(context, MainActivity::class.java).apply {
                task_info?.let {
                    putExtra("planImage", it.planImage)
                    putExtra("planid", it.planid)
                    putExtra("planDaysCount", it.planDaysCount)
                    putExtra("categoryId", it.categoryId)
                    putExtra("categoryTitle", it.categoryTitle)
                    putExtra("planName", it.planName)
                    putExtra("planPublisherName", it.planPublisherName)
                    putExtra("planPublisherSiteLink", it.planPublisherSiteLink)
                    putExtra("planDescription", it.planDescription)
                    putExtra("planday", it.planday)
                }
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // If the extra is missing, task_info!! throws at this line. The reminder id is the
            // request code, and FLAG_UPDATE_CURRENT replaces the extras of an existing
            // PendingIntent with that id, so each tap carries the latest plan data.
            val mainActivityPendingIntent = PendingIntent.getActivity(
                context,task_info!!.id,resultIntent,PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val receiverIntent =
                Intent(context, OnCompletedBroadcastReceiver::class.java).apply {
                    putExtra("task_info", task_info)
                }
            // This broadcast is keyed by the same reminder id, so the completion receiver gets
            // this reminder's entity.
            val receiverPendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    task_info.id,
                    receiverIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            val action = NotificationCompat.Action.Builder(0, "", receiverPendingIntent).build()

            // The day is shown one higher than planday: planday 0 gives the notification_day text
            // followed by 1.
            val notification = NotificationCompat.Builder(context, "to_do_list")
                .setContentTitle(task_info.planName)
                .setContentText(context.resources.getString(R.string.notification_day)+" " +(task_info.planday!!.toInt() + 1))
                .setSmallIcon(R.drawable.playstoreicon)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(mainActivityPendingIntent)
                .addAction(action)
                .build()

            notificationManager = NotificationManagerCompat.from(context)
            // The notification id equals the reminder id, which is what
            // OnCompletedBroadcastReceiver cancels.
            notificationManager?.notify(task_info.id, notification)



        }
    }
}
