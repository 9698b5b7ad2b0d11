/*
 * Constructs PushNotify for push id "1" as if the message had been opened. The test then polls the
 * TestServer store until a notifications_viewed record for this device exists, and checks that the
 * record names push 1. PUSH_APP_ID and ANDROID_ID are set before PushNotify is constructed.
 */
package com.velrovan.rsvbible.daily

import java.util.concurrent.TimeUnit
import android.provider.Settings
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.PushNotify
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Opening a push message marks it viewed for this device on the server (ViewedPushNotifyToAndroid). */
@RunWith(RobolectricTestRunner::class)
class PushNotifyTest {
    @Test
    fun openedPushIsMarkedViewed() {
        val store = TestServer.start().store()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.PUSH_APP_ID, "1")
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        PushNotify("1", "2", "43", "3", "16", "Notice 1", "", "", activity)
        // Matches on the id GetDevice_UDID returns for this activity, so only this device's record
        // counts.
        val viewed = { store.find("notifications_viewed") { it.get("appDeviceId").asString == utils.GetDevice_UDID(activity) } }
        // Runs up to 200 rounds of 100 ms of looper time with a 25 ms sleep, and stops once the
        // record appears.
        for (i in 0 until 200) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); if (viewed().isNotEmpty()) break; Thread.sleep(25) }
        assertEquals("1", viewed().single().get("push_notify_id").asString)
    }
}
