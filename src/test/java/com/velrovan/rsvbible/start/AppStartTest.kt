package com.velrovan.rsvbible.start

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.MyApplication
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The start (jobs section 4): the manifest's MyApplication, then MainActivity, whose nav host opens on the splash route. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun mainActivityStartsOnTheSplashRoute() {
        TestServer.start()
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        assertTrue(utils.activity === activity)
        assertEquals("splash", utils.navControllerrs!!.currentDestination?.route)
    }
}
