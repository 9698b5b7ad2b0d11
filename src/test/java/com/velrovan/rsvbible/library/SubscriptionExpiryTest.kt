/*
 * Checks that a subscription whose stored end time is one minute in the past is switched off once
 * the main activity starts. The test marks the subscription as on with an expired end time, builds
 * and runs the activity, lets the main looper run briefly, and then reads the flag back from the
 * same preferences.
 */
package com.velrovan.rsvbible.library

import java.util.concurrent.TimeUnit
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The check that stays in force: a subscription whose end time has passed is off once the app is in front. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionExpiryTest {

    @Test
    fun anExpiredSubscriptionIsSwitchedOff() {
        // The local server must be up before the activity is built, because startup calls go to
        // it.
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        utils.sharedHelper.putBoolean(app, utils.subscriptionEnable, true)
        // The end time is in epoch milliseconds, 60,000 ms (one minute) before now, so any check
        // that compares it with the current time sees it as past.
        utils.sharedHelper.putLong(app, "subcribtion_valid", System.currentTimeMillis() - 60_000)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This gives the main looper 100 ms so the startup work that compares the end time with
        // the clock can run before the flag is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertFalse(utils.sharedHelper.getBoolean(activity, utils.subscriptionEnable))
    }
}
