/*
 * Starts the activity against the stub server, navigates to the login route, and checks that a
 * back press moves the destination off it. Each step lets the main looper run for 500 ms, so
 * navigation and composition finish before the route is read.
 */
package com.velrovan.rsvbible.library

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** From the app's start: the loginscreen route shows the login form, whose back handler leaves it. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    @Test
    fun theLoginRouteOpensTheFormAndBackLeavesIt() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        utils.navControllerrs!!.navigate("loginscreen")
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals("loginscreen", utils.navControllerrs!!.currentDestination?.route)

        // Going through the activity's back dispatcher reaches the back handler that the login
        // screen registers.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertNotEquals("loginscreen", utils.navControllerrs!!.currentDestination?.route)
    }
}
