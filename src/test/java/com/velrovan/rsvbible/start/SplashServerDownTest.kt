/*
 * Points the app's server setting at a local port where nothing listens, then starts MainActivity
 * and runs check_API_INFO. It then pumps the main looper until the callback fires. The test needs
 * the callback to fire on the failure path and the reading plan flag to stay 0.
 */
package com.velrovan.rsvbible.start

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.splashscreens.check_API_INFO
import com.velrovan.rsvbible.view.utils
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** With the server down, the splash's getAppInfo call ends in its failure path: the splash goes on, no flags are stored. */
@RunWith(RobolectricTestRunner::class)
class SplashServerDownTest {

    @Test
    fun appInfoWithTheServerDownFinishesWithoutFlags() {
        // Binding port 0 gets a free port from the system, and the socket closes at once, so
        // connections to that port are refused.
        val deadPort = ServerSocket(0).use { it.localPort }
        System.setProperty("rsvbible.server", "http://127.0.0.1:$deadPort")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var finished = false
        check_API_INFO(activity) { finished = true }
        // Each round gives up to 200 ms of looper time and 50 ms of real sleep, 60 rounds at most,
        // so work finishing off the main thread has real time to post back.
        for (i in 0 until 60) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            if (finished) break
            Thread.sleep(50)
        }
        assertTrue(finished)
        assertEquals(0, utils.sharedHelper.getInt(activity, "readingplanisenable"))
    }
}
