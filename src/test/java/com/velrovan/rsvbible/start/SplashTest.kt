/*
 * Drives the splash route through MainActivity against the stub TestServer and reads which route
 * the nav controller reaches next. routeAfterSplash pumps looper time and real time until the
 * route leaves "splash". The two tests differ only in whether the onboard flag is stored before
 * the activity starts, which picks onboard or a home/ route.
 */
package com.velrovan.rsvbible.start

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.video.videoViewModule
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The splash route's AnimationScreen loads the app info, sets up the app and leaves for onboarding or home. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /**
     * Gives the first route other than "splash". If 100 rounds of 500 ms looper time and 100 ms
     * sleep pass without leaving, it gives "splash" or null. The activity's set-up must fill
     * utils.navControllerrs, or the !! throws.
     */
    private fun routeAfterSplash(): String? {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        var route: String? = null
        // the splash waits 2 s of real time (delay) after its set-up
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            route = utils.navControllerrs!!.currentDestination?.route
            if (route != "splash") break
            Thread.sleep(100)
        }
        return route
    }

    @Test
    fun freshStartGoesFromTheSplashToOnboarding() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        assertEquals("onboard", routeAfterSplash())
        // the splash stored the server's flags (check_API_INFO) and ran its set-up (objectDeclaration)
        assertEquals(1, utils.sharedHelper.getInt(app, "readingplanisenable"))
        assertNotNull(videoViewModule)
        assertEquals(8, utils.sharedHelper.getInt(app, utils.hour))
    }

    @Test
    fun onboardedStartGoesFromTheSplashToTheReadingRoute() {
        TestServer.start()
        // Stored before the activity is built, so the splash sees it on its first pass.
        utils.sharedHelper.putBoolean(RuntimeEnvironment.getApplication(), utils.onboard, true)
        val route = routeAfterSplash()
        assertTrue(route, route!!.startsWith("home/"))
    }
}
