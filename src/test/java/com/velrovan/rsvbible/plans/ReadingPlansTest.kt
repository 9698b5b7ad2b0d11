package com.velrovan.rsvbible.plans

import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingplan_search.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.readingplans.searchplanApi
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Reading plans (job F.49, search) from the app's start, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ReadingPlansTest {

    private fun start(): MainActivity {
        TestServer.start()
        // frames 100 ms apart, so a bounded idle runs a few frames of the screens' endless animations
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return activity
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun open(route: String) {
        utils.navControllerrs!!.navigate(route)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    @Test
    fun searchFindsAPlan() {
        val activity = start()
        open(Screen.readingplansearchScreen.route)
        val hits = ArrayList<Data>()
        val state = mutableStateOf("Search")
        searchplanApi(activity, "gospels", state, hits)
        waitFor { state.value == "Result" }
        assertTrue(hits.isNotEmpty())
    }
}

