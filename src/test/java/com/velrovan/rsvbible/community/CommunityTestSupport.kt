/*
 * Holds the shared helpers for the route tests. startApp boots the stub server and MainActivity
 * and replays the splash's app-info handling, and waitFor polls a condition while pumping the main
 * looper. Every test calls startApp first, then waitFor after each action whose result comes back
 * asynchronously.
 */
package com.velrovan.rsvbible.community

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.apiServices.Api
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.splashscreens.SplashScreenCheckAPIINFOOnResponseClosure1x1
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Starts the stub server and MainActivity, stores the server's app info as the splash does (see server/AppInfoTest), and waits until the splash has moved on. */
fun startApp(): MainActivity {
    TestServer.start()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The package name selects which app info the stub server returns, and the response is handed
    // to the splash's own callback so the same preferences are stored.
    val response = Api.audioinstance().audiobible("", "", "com.velrovan.rsvbible", "", "", "0").execute()
    SplashScreenCheckAPIINFOOnResponseClosure1x1(response, activity) {}.invoke()
    // the splash's own app-info answer navigates (to onboard); it must not come after a test's own navigation
    waitFor { utils.navControllerrs?.let { it.context == activity && it.currentDestination?.route.let { r -> r != null && r != "splash" } } == true }
    return activity
}

/** Bounded idles (screens with endless frames never let an unbounded idle return); Retrofit answers on its own threads. */
fun waitFor(done: () -> Boolean) {
    // After 20 seconds the loop simply ends without failing, and the caller's next assertion
    // reports the failure.
    val end = System.currentTimeMillis() + 20_000
    do {
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        if (done()) return
        // The short sleep gives Retrofit's background threads time to deliver before the next idle
        // runs the callbacks they posted.
        Thread.sleep(50)
    } while (System.currentTimeMillis() < end)
}
