package com.velrovan.rsvbible.library

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 36: the AppActivity route opens, and TimerManager adds the time the app was in front to pref "elapsed_time". */
@RunWith(RobolectricTestRunner::class)
class ActivityTimeTest {

    @Test
    fun screenTimeIsCountedAndTheActivityScreenOpens() {
        TestServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        utils.navControllerrs!!.navigate("AppActivity")
        ShadowLooper.idleMainLooper()
        assertEquals("AppActivity", utils.navControllerrs!!.currentDestination?.route)
        assertEquals(1, utils.sharedHelper.getInt(activity, "appstreak"))

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        controller.pause().stop()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(utils.sharedHelper.getLong(activity, "elapsed_time") >= 5000L)
    }
}
