/*
 * Feeds MyFirebaseMessagingService a data message for John 3:16 and takes the single notification
 * it posts. MainActivity is then launched with that notification's intent, as a tap would launch
 * it. The splash shows the push alert only after a six-second wall-clock wait, so the test idles
 * the main looper in real time until that time has passed and the nav controller has left the
 * splash. Finally it clicks "Read Chapter" and checks the route arguments and the saved book and
 * chapter, each one less than the pushed number.
 */
package com.velrovan.rsvbible.daily

import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.MyFirebaseMessagingService
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A push of a chapter, tapped, brings the app up with its alert, whose Read Chapter opens that chapter. */
@RunWith(RobolectricTestRunner::class)
class PushAlertReadChapterTest {
    @Test
    fun readChapterOpensThePushedChapter() {
        // With frames paused, the Choreographer draws only when the looper is idled, so
        // composition keeps pace with the test's idle calls.
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network Wi-Fi transport so the app finds itself online.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        utils.navControllerrs = null // a previous test's

        // the app is open when the push arrives (the service marks the alert as due), and the user taps the notification
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("rsvbible")
            .setData(mapOf("uniqID" to "1", "notificationType" to "2", "booknumber" to "43", "chapternumber" to "3", "versenumber" to "16", "title" to "Verse")).build())
        // single() requires exactly one posted notification. Its contentIntent is the
        // PendingIntent a tap would fire.
        val tapped = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent
        controller.get().intent = shadowOf(tapped).savedIntent
        val activity = controller.start().postCreate(null).resume().visible().get()
        Ui.idle(1) // the first frame composes the splash, whose alert waits six seconds (wall clock, on the IO dispatcher)

        // until the alert's wait is over and the splash has navigated on, no frame is drawn, so the splash stays on screen
        val shown = System.currentTimeMillis()
        // True once a route is known and it is not the splash's.
        fun splashLeft() = utils.navControllerrs?.currentDestination?.route.let { it != null && it != Screen.splash.route }
        // Loops for at least 6.5 s, past the six-second wait, and until the splash is left, capped
        // at 30 s. For example, if the splash is left at 4 s, the loop still runs until 6.5 s.
        while ((System.currentTimeMillis() - shown < 6500 || !splashLeft()) && System.currentTimeMillis() - shown < 30000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        Ui.waitFor { Ui.shows(activity, "Read Chapter") }
        Ui.click(activity, "Read Chapter")

        val nav = utils.navControllerrs!!
        Ui.waitFor { nav.currentBackStackEntry?.arguments?.getString("counter") == "42" } // 0-based: John
        // The pushed chapternumber "3" arrives as "2", the same shift by one as the book.
        assertEquals("2", nav.currentBackStackEntry!!.arguments!!.getString("chap"))
        // The same shifted book and chapter are also saved in shared preferences.
        assertEquals(listOf(42, 2), listOf(utils.sharedHelper.getInt(activity, utils.booknum_key), utils.sharedHelper.getInt(activity, utils.chapternum)))
    }
}
