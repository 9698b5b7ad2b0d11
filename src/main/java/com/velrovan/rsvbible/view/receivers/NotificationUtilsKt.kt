/*
 * Posts one verse notification that opens MainActivity at the given book, chapter and verse. Each
 * call draws a fresh random request code and uses it both for the content PendingIntent and as the
 * notification id, so earlier notifications and their extras stay unless codes collide. On API 26+
 * it first creates a new high-importance channel named from the app name plus the current time in
 * millis. That channel carries the sound, lights and vibration, and the builder posts to its id. A
 * separate helper returns this moment one day earlier.
 */
@file:JvmName("NotificationUtilsKt")

package com.velrovan.rsvbible.view.receivers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.channelname
import com.velrovan.rsvbible.view.utils

import java.util.Calendar
import java.util.Random

fun NotificationComponent(
    mContext: Context, booknumNew: String, chapternumnumNew: String,
    versenumNew: String, verseisNew: String, verseTitle: String
) {


    val notificationIntent = Intent(mContext, MainActivity::class.java).apply {
        putExtra("booknum", booknumNew)
        putExtra("chapternum", chapternumnumNew)
        putExtra("versenum", versenumNew)
        putExtra("notification_content", "0")
        putExtra("notificationType", "0")
    }
    // A shared request code would make FLAG_UPDATE_CURRENT overwrite the extras of an earlier
    // pending intent, so each call draws a fresh one.
    val requestCode = Random().nextInt()
    Log.i("SellerFirebaseService ", "requestCode::$requestCode")
    val pendIntent = PendingIntent.getActivity(
        mContext, requestCode, notificationIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    // channelname is a shared global rewritten on every call. A fresh channel id lets the current
    // sound choice apply, since an existing channel's sound cannot be changed by the app.
    channelname = Calendar.getInstance().timeInMillis.toString()

    val audioAttributes = (AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
        .build())
    val notificationManager =
        mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    //For API level 26+, it deprecates individual setting of ringtone, lights and vibration.
    //Instead, we need to setup a Notification Channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        // When the flag is true the system default notification sound is used; otherwise the sound
        // bundled in raw resources.
        val notificationSoundIs: Uri = ( if(utils.sharedHelper.getBoolean(
                mContext,
                "Notification_Custome_Sound_off"
            )) RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) else
            Uri.parse(
            "android.resource://" + mContext.packageName.toString() + "/" + R.raw.notificationsound
        ));
        // The channel id and its visible name are the same string: the app name without spaces
        // followed by the millis.
        val channel = NotificationChannel(
            mContext.resources.getString(R.string.app_name)
                .replace(" ", "") + channelname.toString(),
            mContext.resources.getString(R.string.app_name)
                .replace(" ", "") + channelname.toString(),
            NotificationManager.IMPORTANCE_HIGH
        )

        //Channel Specification.
        channel.description = verseisNew
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        //Link attribute to the created channel.
        channel.setSound(notificationSoundIs, audioAttributes)
        // Timings are in milliseconds: wait 100, vibrate 200, pause 300, and so on, alternating.
        channel.vibrationPattern = intArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400).map { it.toLong() }.toLongArray()

        //Creates a notification channel.
        notificationManager.createNotificationChannel(channel)
    }

    var notificationSoundurl: Uri? = null

    // This builder sound only matters before API 26; from 26 on, the channel's sound set above
    // applies.
    if(utils.sharedHelper.getBoolean(
            mContext,
            "Notification_Custome_Sound_off"
        )){
        notificationSoundurl = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }else{
        notificationSoundurl =  Uri.parse("android.resource://" + mContext.packageName.toString() + "/" + R.raw.notificationsound)
    }
    // This id keeps the spaces in the app name, but setChannelId below replaces it with the
    // space-free id of the created channel.
    val builder = NotificationCompat.Builder(
        mContext, mContext.resources.getString(R.string.app_name) + channelname
    )
    builder
        .setContentTitle(verseTitle)
        .setSmallIcon(R.drawable.playstoreicon)
        .setAutoCancel(true)
        .setStyle(NotificationCompat.BigTextStyle().bigText(verseisNew))
        .setSound(notificationSoundurl)
        .setColor(Color.parseColor("#ECE36D"))
        .setContentIntent(pendIntent)
        .setChannelId(
            mContext.resources.getString(R.string.app_name)
                .replace(" ", "") + channelname
        )
        .setPriority(NotificationCompat.PRIORITY_HIGH)

    // Using the random request code as the id makes each post a separate notification rather than
    // an update.
    notificationManager.notify(requestCode, builder.build())
}

/**
 * Subtracts one calendar day from now and keeps the time of day.
 */
fun previousdaytimestamp_remove(): Long {
    val c = Calendar.getInstance()
    c.add(Calendar.DAY_OF_MONTH, -1)

    return c.timeInMillis
}
