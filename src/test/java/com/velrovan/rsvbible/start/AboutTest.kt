package com.velrovan.rsvbible.start

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J (issue 21): the about page opens from the app's start through its route body, which marks it for the back handler. */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Test
    fun aboutPageOpens() {
        TestServer.start()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        utils.navControllerrs!!.navigate(Screen.AboutUs.route)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        assertEquals(Screen.AboutUs.route, utils.navControllerrs!!.currentDestination?.route)
        assertEquals("AboutUsScreen", utils.screenBackCondition)
    }
}
