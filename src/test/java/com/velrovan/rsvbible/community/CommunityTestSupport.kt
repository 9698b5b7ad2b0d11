package com.velrovan.rsvbible.community

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Starts the stub server and MainActivity, opens a route, and idles until [done] holds (Retrofit answers on its own threads). */
fun openRoute(route: String, before: (MainActivity) -> Unit = {}, done: () -> Boolean = { true }): MainActivity {
    TestServer.start()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    ShadowLooper.idleMainLooper()
    before(activity)
    utils.navControllerrs!!.navigate(route)
    waitFor(done)
    return activity
}

fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    do {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(50)
    } while (System.currentTimeMillis() < end)
}
