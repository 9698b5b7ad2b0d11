/*
 * Builds and posts the alarm notification and the PendingIntents behind it. Creating
 * alarm_NotificationUtils posts at once: its init calls initNotificationBuilder, which creates the
 * high-importance silent channel and notifies under the alarm id. Tapping the body opens
 * MainActivity with the entity. Snooze and Stop broadcast to NotificationActionClick, and
 * dismissing broadcasts to NotificationDismissedReceiver. Because the notification id is the alarm
 * id, removeNotification can cancel it with that number.
 */
package com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity

import java.io.Serializable
import java.util.Calendar
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.channelname
import java.text.SimpleDateFormat
import java.util.Random

/**
 * Shares the request code (alarm id) and component with makePendingIntent's Snooze intent. The
 * different actions keep the two PendingIntents apart, since action takes part in intent matching
 * and extras do not.
 */
fun stopPendingIndex(
    name: String?, context: Context, alarmclockentitys: alarmclockentity
): PendingIntent {
    val openIntent: Intent?
    val intent = Intent(context, NotificationActionClick::class.java)
    intent.putExtra("alarm_data_info", alarmclockentitys as Serializable)
    openIntent = intent
    openIntent.action = "Stop"
    return PendingIntent.getBroadcast(
        context, alarmclockentitys.id, openIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
}

/**
 * Returns the current time minus one calendar day in milliseconds: called at 08:00, it returns
 * 08:00 on the previous day, across month ends too.
 */
fun previousdaytimestamp_remove(): Long {
    val calendar: Calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_MONTH, -1)
    val timeInMillis1: Long = calendar.getTimeInMillis()
    return timeInMillis1
}

class alarm_NotificationUtils(context: Context, alarm_data_info: alarmclockentity) {

    private var mContext: Context = context
    val notificationManager: NotificationManagerCompat
    var notificationBuilder: NotificationCompat.Builder? = null
    private val CHANNEL_ID: String
    companion object {
        val requestCode : Int = Random().nextInt()
    }
    init {
        notificationManager = NotificationManagerCompat.from(context)
        CHANNEL_ID = "My_Notification_Channel"
        initNotificationBuilder(alarm_data_info)
    }
    @SuppressLint("UnspecifiedImmutableFlag")
    private fun initNotificationBuilder(alarmdatas: alarmclockentity) {
        val intent = Intent(mContext, MainActivity::class.java)
        intent.putExtra("alarmIsTrigger", alarmdatas as Serializable)
        val requestCode = alarmdatas.id
        // The request code is the alarm id, so each alarm has its own content intent, and
        // FLAG_UPDATE_CURRENT refreshes the extra when the same id posts again.
        val contentIntent = PendingIntent.getActivity(mContext, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // channelname is a shared global; it is set here before both channel ids below are derived
        // from it.
        channelname = "ALARMNOTIFICATION"
        val att = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the app name with spaces removed plus channelname. Creating a
            // channel whose id already exists doesn't reset settings the user changed.
            val NOTIFICATION_CHANNEL_ID = mContext.resources.getString(R.string.app_name).replace(" ", "") + channelname
            val name_chanel = mContext.resources.getString(R.string.app_name).replace(" ", "") + channelname
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name_chanel, importance)
            notificationChannel.description = "verseisNew"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // The channel is silent; the audible tone comes from MediaPlayer_alarm in
            // alarm_AlarmReceiver.
            notificationChannel.setSound(null, null)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val c = Calendar.getInstance()
        // The content text is the time of posting in 12-hour form with the default locale's AM/PM
        // marker, for example " 07:30 AM alarm" with a leading space.
        val df = SimpleDateFormat("hh:mm a")
        // The builder starts with the app name including spaces, and setChannelId below replaces
        // it with the space-free id that matches the channel created above. The delete intent
        // sends NotificationDismissedReceiver, so swiping the notification away stops the alarm.
        val notificationBuilder = NotificationCompat.Builder(mContext, mContext.resources.getString(R.string.app_name) + channelname)
            .setContentTitle(if (!alarmdatas.alarmTitle.isNullOrEmpty()) alarmdatas.alarmTitle else "")
            .setContentText(" " + (df.format(c.timeInMillis) + " alarm"))
            .setSmallIcon(R.drawable.playstoreicon)
            .addAction(R.drawable.close, "Snooze", makePendingIntent("Snooze", mContext, alarmdatas))
            .addAction(R.drawable.close, "Stop", stopPendingIndex("Stop", mContext, alarmdatas))
            .setAutoCancel(true)
            .setColor(Color.parseColor("#ECE36D"))
            .setDeleteIntent(createOnDismissedIntent(mContext, requestCode, alarmdatas))
            .setContentIntent(contentIntent)
        notificationBuilder.setChannelId(
            mContext.resources.getString(R.string.app_name).replace(" ", "") + channelname).setPriority(NotificationCompat.PRIORITY_HIGH)
        // Posted under the alarm id, the same id clickSnooze and clickStop cancel through
        // removeNotification; a later notification with that id replaces this one.
        notificationManager.notify(requestCode, notificationBuilder.build())
    }
}
