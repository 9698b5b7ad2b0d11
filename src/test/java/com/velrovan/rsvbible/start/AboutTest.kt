/*
 * Opens the about route on a started app and checks that it becomes current and sets
 * utils.screenBackCondition. It then taps the mail address while no app can handle the mail
 * intent. An uncaught-exception handler on the test thread catches anything thrown from the tap's
 * coroutine. This lets the test show that the tap fails quietly and the page stays open.
 */
package com.velrovan.rsvbible.start

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.library.fingerTapText
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The about page opens from the app's start through its route body, which marks it for the back
 * handler; its mail address, tapped where no mail app is installed, leaves the page open.
 */
@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Test
    fun aboutPageOpens() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        utils.navControllerrs!!.navigate(Screen.AboutUs.route)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        assertEquals(Screen.AboutUs.route, utils.navControllerrs!!.currentDestination?.route)
        // The route body writes the marker AboutUsScreen when it composes.
        assertEquals("AboutUsScreen", utils.screenBackCondition)

        // With checkActivities on, starting an activity that nothing resolves throws
        // ActivityNotFoundException, as on a device, instead of only being recorded.
        shadowOf(activity.application).checkActivities(true) // no app here answers mailto
        var crash: Throwable? = null // what would end the app on a device (the tap's coroutine hands it here)
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // The old handler is kept and put back in finally, so the thread does not keep the test's
        // handler afterwards.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        try { fingerTapText(Development().getMailId()) } finally { Thread.currentThread().uncaughtExceptionHandler = handler }
        // A null crash means the tap handled its own failure rather than passing it to the thread.
        assertNull(crash)
        assertEquals(Screen.AboutUs.route, utils.navControllerrs!!.currentDestination?.route)
    }
}
