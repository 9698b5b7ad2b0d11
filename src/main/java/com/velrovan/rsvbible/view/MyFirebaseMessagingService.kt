/*
 * Receives Firebase data messages and turns each into a system notification that opens
 * MainActivity. onMessageReceived reads nine known keys from the data map and replaces each
 * missing key with an empty string. It then passes them to sendNotification, which copies them
 * into Intent extras and wraps the intent in a PendingIntent. On Android O and later it also
 * creates a high-importance channel named after the app. When the image value is usable,
 * getBitmapFromURL downloads the image and shows it as a big-picture style.
 */
package com.velrovan.rsvbible.view

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private var notifManager: NotificationManager? = null
    val sharedhelper: SharedHelper = SharedHelper()

    override fun onNewToken(access_token: String) {
        super.onNewToken(access_token)
        // Only logs that a refresh happened; the token itself is neither logged nor passed
        // anywhere here.
        Log.i("SellerFirebaseService ", "Refreshed token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.i("SellerFirebaseService ", "Refreshed token ::" + remoteMessage.data)
        Log.i("SellerFirebaseService ", "Refreshed token :: " + remoteMessage.data["body"].toString())
        Log.i("SellerFirebaseService ", "Refreshed token :: " + remoteMessage.data["image"].toString())
        if (remoteMessage.data != null) {
            // Each lookup below falls back to an empty string, so sendNotification always receives
            // non-null values even when the sender omits a key.
            var messageBody = remoteMessage.data["body"]
            if (messageBody == null) {
                messageBody = ""
            }
            var title = remoteMessage.data["title"]
            if (title == null) {
                title = ""
            }
            var image = remoteMessage.data["image"]
            if (image == null) {
                image = ""
            }
            var uniqID = remoteMessage.data["uniqID"]
            if (uniqID == null) {
                uniqID = ""
            }

            var notificationType = remoteMessage.data["notificationType"]
            if (notificationType == null) {
                notificationType = ""
            }
            var booknumber = remoteMessage.data["booknumber"]
            if (booknumber == null) {
                booknumber = ""
            }
            var chapternumber = remoteMessage.data["chapternumber"]
            if (chapternumber == null) {
                chapternumber = ""
            }
            var versenumber = remoteMessage.data["versenumber"]
            if (versenumber == null) {
                versenumber = ""
            }
            var deeplink_url = remoteMessage.data["deeplink_url"]
            if (deeplink_url == null) {
                deeplink_url = ""
            }

            sendNotification(
                messageBody,
                title, image, uniqID,
                notificationType, booknumber, chapternumber, versenumber, deeplink_url
            )
        }
    }

    private fun sendNotification(
        messageBody: String, title: String, image: String, uniqID: String,
        notificationType: String, booknumber: String, chapternumber: String, versenumber: String, deeplink_url: String
    ) {
        val intent = Intent(this, MainActivity::class.java)

        // The message's uniqID travels under the extra name PUSH_VALUE, while the other values
        // keep their data-map key names.
        intent.putExtra("PUSH_VALUE", uniqID)
        intent.putExtra("notificationType", notificationType)
        intent.putExtra("booknumber", booknumber)
        intent.putExtra("chapternumber", chapternumber)
        intent.putExtra("versenumber", versenumber)
        intent.putExtra("title", title)
        intent.putExtra("body", messageBody)
        intent.putExtra("deeplink_url", deeplink_url)
        intent.putExtra("image", image)
        intent.putExtra("notification_content", "1")
        intent.putExtra("PUSH_CONDITION", "true")

        // Calls sharedhelper.putBoolean with the key onetime only when utils.activity is non-null;
        // otherwise this step is skipped.
        if (utils.activity != null) sharedhelper.putBoolean(utils.activity!!, "onetime", true)


        // One random value serves as both the PendingIntent request code and the notification id.
        // Separate messages therefore usually get separate notifications, and FLAG_UPDATE_CURRENT
        // does not overwrite the extras of an earlier pending intent.
        val isRequestCode: Int = Random().nextInt()
        Log.i("SellerFirebaseService ", "requestCode::$isRequestCode")
        val pendingIntent = PendingIntent.getActivity(
            this, isRequestCode, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The builder uses the app name as its channel id, which must match the channel created
        // below for the notification to show on Android O and later.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
            this, resources
                .getString(R.string.app_name)
        )
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O, so older versions skip this block and rely on the
        // builder's priority setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                resources
                    .getString(R.string.app_name), resources.getString(
                    R
                        .string.app_name
                ), NotificationManager.IMPORTANCE_HIGH
            )
            // The channel description is set to the current message body each time this runs.
            notificationChannel.description = messageBody
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationManager.createNotificationChannel(notificationChannel)
        }


        // An image is used only when the value is non-blank and is not the literal text "null";
        // otherwise the plain branch below is taken.
        if (image != "" && image != "null" && !image.isBlank() && !image.isNullOrEmpty() && !image.isEmpty()) {
            notificationBuilder
                .setContentTitle(title)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.playstoreicon)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setColor(Color.parseColor("#ECE36D"))
                .setContentIntent(pendingIntent)
                .setStyle(
                    NotificationCompat.BigPictureStyle().bigPicture(getBitmapFromURL(image))
                        .bigLargeIcon(getBitmapFromURL(image))
                )
                .setChannelId(
                    resources
                        .getString(R.string.app_name)
                )
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        } else {

            notificationBuilder
                .setContentTitle(title)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.playstoreicon)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setColor(Color.parseColor("#ECE36D"))
                .setContentIntent(pendingIntent)
                .setChannelId(
                    resources
                        .getString(R.string.app_name)
                )
                .setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        // Posting with the random id means a later notification does not replace this one unless
        // the ids collide.
        notificationManager.notify(isRequestCode, notificationBuilder.build())
    }

    /**
     * Opens an HTTP connection and decodes the response body into a bitmap. A malformed URL or a
     * failed connection raises an IOException, so the method returns null in those cases.
     */
    fun getBitmapFromURL(src: String): Bitmap? {
        try {
            val connection = URL(src).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            return BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
            return null
        }
    }


    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
