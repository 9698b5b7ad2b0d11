/*
 * Drives the video screens through the Compose semantics tree instead of a compose test rule. root
 * finds the Compose root among the window's views, nodes lists its merged semantics nodes, text
 * and clickables pick nodes out, and click runs a node's OnClick action and then idles. Each test
 * must call openFirstVideo first, because it starts the server, builds the activity that the other
 * helpers read, and leaves the player open on video 301. One test then makes that video a
 * favourite and opens it in the favourites player; the other sends a report and finds it in the
 * server's store.
 */
package com.velrovan.rsvbible.media

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.video.Reports
import com.velrovan.rsvbible.view.video.allFavVideoList
import com.velrovan.rsvbible.view.video.videoId
import com.velrovan.rsvbible.view.video.videoViewModule
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A category's videos open in the player, where a video is made a favourite or reported. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayTest {

    private lateinit var activity: MainActivity

    /**
     * Each round advances the looper clock 250 ms and sleeps 100 ms so background work can finish,
     * and it stops early once until holds. With the default until, all rounds run: 100 rounds move
     * the looper 25 s and sleep about 10 s.
     */
    private fun idle(times: Int = 100, until: () -> Boolean = { false }) {
        for (i in 0 until times) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            if (until()) return
            Thread.sleep(100)
        }
    }

    /**
     * Depth-first search of the view tree that returns the first view that is a ViewRootForTest,
     * or null when no branch holds one.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Merging is on, so a row's texts can appear on one node. The !! fails the test if the window
     * has no Compose root.
     */
    private fun nodes(): List<SemanticsNode> = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
    private fun text(t: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { s -> s.text == t } == true }
    /**
     * After the click it idles only 5 rounds, which lets the tap's recomposition or navigation run
     * before the next lookup.
     */
    private fun click(n: SemanticsNode) { n.config[SemanticsActions.OnClick].action!!.invoke(); idle(5) }
    private fun clickables() = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Opens the Stories category (videoshow) and taps its first video, which opens the player on it. */
    private fun openFirstVideo() {
        TestServer.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Gives the device a fixed ANDROID_ID, so anything that reads it gets the same value on
        // every run.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-9")
        // the splash sets the app up (videoViewModule among it) and leaves for onboarding
        idle { utils.navControllerrs?.currentDestination?.route == "onboard" }
        // The category arguments go in the route path exactly as written, spaces included.
        utils.navControllerrs!!.navigate("videoshow /21 /Stories")
        idle { text("Stories video 1") != null }
        // the tap lands on the row's clickable ancestor
        val title = text("Stories video 1")!!
        // Walks up from the title through its parents to the first node that has OnClick. first
        // throws if no ancestor is clickable.
        click(generateSequence(title) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        // Waits until both the title shows and the route has become videoplay, because the title
        // alone is already on screen in the list.
        idle { text("Stories video 1") != null && utils.navControllerrs!!.currentDestination?.route?.startsWith("videoplay") == true }
        assertTrue(utils.navControllerrs!!.currentDestination!!.route!!.startsWith("videoplay"))
    }

    @Test
    fun playerMakesTheVideoAFavourite() {
        openFirstVideo()
        // the favourite icon is the first tappable icon of the title's row under the player
        val row = text("Stories video 1")!!.boundsInRoot
        // Keeps clickables whose centre y lies within the title row's vertical span and whose left
        // edge is at or right of the title's right edge, with 1 px of slack. Of those it takes the
        // leftmost. minBy throws if nothing matches.
        click(clickables().filter { it.boundsInRoot.center.y in row.top..row.bottom && it.boundsInRoot.left >= row.right - 1 }
            .minBy { it.boundsInRoot.left })
        // checkvideo("301") turns true once the favourite for video 301 is stored.
        idle { videoViewModule!!.checkvideo("301") }
        assertTrue(videoViewModule!!.checkvideo("301"))

        // the favourites player (videofav) shows it
        videoId = 0
        allFavVideoList = videoViewModule!!.AllvideoAfterDelete().reversed()
        utils.navControllerrs!!.navigate("videofav /0 /301")
        idle { text("Stories video 1") != null }
        assertTrue(utils.navControllerrs!!.currentDestination!!.route!!.startsWith("videofav"))
        assertNotNull(text("Stories video 1"))
    }

    @Test
    fun reportFromThePlayerReachesTheServer() {
        openFirstVideo()
        // the info icon of the top bar opens the report sheet
        click(clickables().filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }.minBy { it.boundsInRoot.top })
        click(generateSequence(text(Reports.REPORT2.content)!!) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        click(generateSequence(text("Submit")!!) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null })
        // start() is called again here only to get the store of the server the app posts to.
        val store = TestServer.start().store()
        idle { store.find("media_reports") { it.get("image_id").asString == "301" }.isNotEmpty() }
        val reports = store.find("media_reports") { it.get("image_id").asString == "301" }
        // single() also fails if more than one report for video 301 was stored.
        assertEquals(Reports.REPORT2.content, reports.single().get("report_title").asString)
    }
}
