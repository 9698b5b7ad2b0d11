/*
 * Walks from the Genesis 1 chapter video on the reading screen to its detail screen, then to "View
 * all", then into another video's details, checking the related videos at each step. Three helpers
 * carry the test. text finds the last semantics node showing an exact string, tap sends a finger
 * tap to that node through the window's decor view, and route reads the current destination or an
 * empty string. Each step waits on both the route prefix and the expected text, because navigation
 * and the server data arrive separately.
 */
package com.velrovan.rsvbible.media

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.reading.nodes
import com.velrovan.rsvbible.reading.openAt
import com.velrovan.rsvbible.reading.waitAtRest
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Genesis 1 (book 0, chapter 0, as the reading screen asks for it) shows its video above the verses; the video
 * opens with the book's other videos beside it; "View all" lists them and opens one.
 */
@RunWith(RobolectricTestRunner::class)
class ChapterVideoTest {

    private lateinit var activity: MainActivity

    /**
     * It takes the last matching node, so when a title appears more than once the one listed last
     * in the semantics tree wins. It returns null when nothing shows the text.
     */
    private fun text(t: String): SemanticsNode? = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { s -> s.text == t } == true }
    /**
     * The !! makes the test fail at once if the text is not on screen when the tap is attempted.
     */
    private fun tap(t: String) = fingerTap(text(t)!!, activity.window.decorView)
    /**
     * It returns "" when there is no current destination, so the startsWith checks below just
     * return false instead of throwing.
     */
    private fun route() = utils.navControllerrs!!.currentDestination?.route ?: ""

    @Test
    fun chapterVideoShowsTheBooksOtherVideosAndOpensOne() {
        // Reporting Wi-Fi transport on the active network lets code that checks connectivity treat
        // the device as online before the screen opens.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        activity = openAt("chapter-video-device", 0, 0)
        // the chapter's video, from get_current_videos_api
        waitFor { text("Book 1 chapter 1 overview") != null }
        // above the first verse: scroll the verse list up to it when the screen opened further down (the list keeps its
        // first verse in place when the video comes in)
        waitFor {
            // It passes once the video's top edge is below the window's top (greater than 0).
            // Otherwise it scrolls and yields false, so waitFor tries again after the scroll.
            text("Book 1 chapter 1 overview")?.boundsInWindow?.top?.let { it > 0f } == true || false.also {
                // It picks the last node that both scrolls vertically and supports ScrollToIndex,
                // taken to be the verse list, and jumps it to index 0.
                nodes().last { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) && it.config.contains(SemanticsActions.ScrollToIndex) }
                    .config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
            }
        }
        waitAtRest("Book 1 chapter 1 overview") // the list may still move: the finger comes once it is at rest
        // This is a snapshot of every visible node's text and bounds taken before the tap. It is
        // used only as the failure message at the assertion below, so a missing related video
        // shows what the screen held.
        val before = nodes().filter { it.boundsInWindow.width > 0 }.map { "${it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text }} ${it.boundsInWindow}" }
        tap("Book 1 chapter 1 overview")
        // the related videos come from get_related_verse_videos_api: the other chapters of that book in version 1
        waitFor { route().startsWith("ChapterwiseVideoDetailScreen") && text("Book 1 chapter 2 overview") != null }
        assertNotNull(before.toString(), text("Book 1 chapter 2 overview"))

        tap("View all")
        waitFor { route().startsWith("ViewAllVideos") && text("Book 1 chapter 2 overview") != null }
        assertTrue(route().startsWith("ViewAllVideos"))

        // a video of the grid opens its own details, which list chapter 1 as related
        tap("Book 1 chapter 2 overview")
        // The route prefix alone could match the first detail screen, so the wait also requires
        // chapter 1 to be listed as related, which shows the new video's details loaded.
        waitFor { route().startsWith("ChapterwiseVideoDetailScreen") && text("Book 1 chapter 1 overview") != null }
        assertTrue(route().startsWith("ChapterwiseVideoDetailScreen"))
        assertNotNull(text("Book 1 chapter 1 overview"))
    }
}
