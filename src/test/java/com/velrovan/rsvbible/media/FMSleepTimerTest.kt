/*
 * Starts a station on the FM player, sets the sleep timer to its default ten minutes, and checks
 * that playback pauses only when that time runs out. root finds the Compose root in the view tree,
 * nodes lists its unmerged semantics nodes, and click taps a matching node through its nearest
 * clickable ancestor. The choreographer is paused, so looper time moved with idleFor is what
 * drives both frames and the timer. This lets nine minutes pass in a test run without waiting.
 */
package com.velrovan.rsvbible.media

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.FM.FMurl_list
import com.velrovan.rsvbible.view.FM.SleepTimerViewModel
import com.velrovan.rsvbible.view.FM.selectedFM_details
import com.velrovan.rsvbible.view.utils
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The sleep timer pauses the playing station when its time runs out. */
@RunWith(RobolectricTestRunner::class)
class FMSleepTimerTest {

    private lateinit var activity: MainActivity

    /**
     * A depth-first search that returns the first ViewRootForTest found under v, or null if none
     * is there. The decor view itself is not the Compose root, so children are searched.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * Passing false gives the unmerged tree, so text and content descriptions appear on their own
     * nodes rather than folded into clickable parents.
     */
    private fun nodes(): List<SemanticsNode> = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
    private fun click(match: (SemanticsNode) -> Boolean) {
        // It starts from the first node matching the predicate and climbs parents until one has an
        // OnClick action, since a text or icon node often sits inside the clickable element. It
        // throws if none matches.
        generateSequence(nodes().first(match)) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The 500 ms of looper time lets the click's recomposition and any sheet animation settle
        // before the next lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun timerPausesThePlayerWhenItRunsOut() {
        ShadowChoreographer.setPaused(true)
        val base = TestServer.start().baseUrl()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The station's image and stream both point at the local server's files, so the player
        // loads from base rather than the network.
        selectedFM_details = Fm_fav_table("101", "1", "$base/files/fm/station_951.png", "Stub FM 951 Austin",
            "$base/files/fm/station_951.mp3", "951", "en", "1", "11", 1)
        // The list holds only the selected station, so the FM screen has exactly this one to play.
        FMurl_list = arrayListOf(selectedFM_details)
        utils.navControllerrs!!.navigate(Screen.FM.route)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // This waits up to 100 rounds (200 ms looper time plus 50 ms real sleep each) for the
        // screen to create the shared player, and stops as soon as it exists.
        for (i in 0 until 100) {
            if (utils.FMexoPlayer != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50)
        }
        val player = utils.FMexoPlayer!!
        assertTrue(player.playWhenReady)

        // the "Sleep Timer" card opens the sheet; its check mark starts the timer at the slider's 10 minutes
        click { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Sleep Timer" } == true }
        // The check-mark node is matched by its content description "Subscription Icon", as the
        // sheet labels it.
        click { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Subscription Icon") }
        // Scoped to the activity, this returns the same SleepTimerViewModel instance the sheet
        // uses, so its running state can be read.
        val timer = ViewModelProvider(activity)[SleepTimerViewModel::class.java]
        // Nine minutes is one short of the ten-minute setting, so the timer must still be running
        // and the player still playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9))
        assertTrue(timer.isTimerRunning)
        assertTrue(player.playWhenReady)
        // One more minute and one second takes the total to 10:01, past the ten-minute mark, so
        // the timer must have fired and paused the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(1))
        assertFalse(player.playWhenReady)
        assertFalse(timer.isTimerRunning)
    }
}
