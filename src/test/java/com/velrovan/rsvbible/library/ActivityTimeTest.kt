package com.velrovan.rsvbible.library

import java.util.concurrent.TimeUnit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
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

/** Job 36: the AppActivity route opens, and TimerManager adds the time the app was in front to pref "elapsed_time". */
@RunWith(RobolectricTestRunner::class)
class ActivityTimeTest {

    @Test
    fun screenTimeIsCountedAndTheActivityScreenOpens() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        utils.navControllerrs!!.navigate("AppActivity")
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("AppActivity", utils.navControllerrs!!.currentDestination?.route)
        assertEquals(1, utils.sharedHelper.getInt(activity, "appstreak"))

        // the process lifecycle's start and stop, as MainActivity's TimerManager receives them
        val process = ProcessLifecycleOwner.get()
        activity.timerManager.onStateChanged(process, Lifecycle.Event.ON_START)
        Thread.sleep(1100) // TimerManager reads the wall clock
        activity.timerManager.onStateChanged(process, Lifecycle.Event.ON_STOP)
        assertTrue(utils.sharedHelper.getLong(activity, "elapsed_time") >= 1000L)
    }
}
