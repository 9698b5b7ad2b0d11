/*
 * Checks that the menu's Bible FAQ tile opens a WebView that posts the theme form to the FAQ
 * address, and that this address answers with the FAQ page. The test sets the network as online
 * over Wi-Fi and opens the app. It taps the first button of the bottom bar to open the module
 * menu, scrolls the menu to its end and taps the tile in the menu's own window.
 * PostRecordingWebView stands in for Robolectric's WebView shadow in this class, so the address
 * and body given to postUrl can be read back. The test then posts that same body itself and checks
 * the page that comes back.
 */
package com.velrovan.rsvbible.misc

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.nodes
import com.velrovan.rsvbible.reading.openApp
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.utils
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers

/** The menu's Bible FAQ tile opens its WebView on the FAQ address, which answers with the FAQ page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [BibleFAQTest.PostRecordingWebView::class])
class BibleFAQTest {

    /** Robolectric's WebView keeps no record of postUrl: this one keeps the address and the form it was sent. */
    @Implements(WebView::class)
    class PostRecordingWebView : ShadowWebView() {
        /**
         * Both fields stay null until postUrl runs; the test polls postedUrl to know when the
         * WebView has posted.
         */
        var postedUrl: String? = null
        var postedData: ByteArray? = null

        /**
         * Takes the place of WebView.postUrl and only records its arguments, so a later call
         * overwrites an earlier one.
         */
        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            postedUrl = url
            postedData = postData
        }
    }

    @Test
    fun faqTileOpensTheFaqPage() {
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val activity = openApp("bible-faq-device")
        // the reading screen's bottom bar: its first button opens the module menu
        val height = activity.window.decorView.height.toFloat()
        // Nodes that can scroll and whose bottom edge lies between 1 px and the window height, so
        // lists that are off screen or have no size are not counted.
        fun scrollables() = nodes().filter { it.config.contains(SemanticsActions.ScrollBy) && it.boundsInWindow.bottom in 1f..height }
        // The menu adds at least one list of its own, so a count above this one shows that the
        // menu is up.
        val before = scrollables().size // the reading screen's own lists
        // On-screen nodes with the Button role. The ones with the largest bottom edge form the
        // bottom bar, and the leftmost of those is its first button.
        val buttons = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInWindow.bottom in 1f..height }
        fingerTap(buttons.filter { it.boundsInWindow.bottom == buttons.maxOf { b -> b.boundsInWindow.bottom } }.minBy { it.boundsInWindow.left },
            activity.window.decorView)
        val faq = activity.getString(R.string.bible_faq)
        // Matches the localised FAQ string and takes the last such node in traversal order.
        fun tile() = nodes().lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == faq } }
        waitFor { scrollables().size > before }
        // the tile is near the end of the menu grid: scroll to its end
        scrollables().last().config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f)
        var last: androidx.compose.ui.geometry.Rect? = null // until the scroll's animation has come to rest
        // The tile counts as at rest once its bounds match those from the previous poll and lie
        // fully on screen. last is updated after each check, so the first poll always fails,
        // because last is still null. A later poll passes only when two polls in a row see the
        // same bounds.
        waitFor { tile()?.boundsInWindow.let { b -> b != null && b == last && b.bottom in 1f..height && b.top > 0f }.also { last = tile()?.boundsInWindow } }
        // The failure message lists every node's text and bounds, so the layout can be read when
        // the tile is missing.
        assertTrue(nodes().map { it.config.getOrNull(SemanticsProperties.Text) to it.boundsInWindow }.toString(), tile() != null)
        // A snapshot of the visible nodes taken before the tap; it serves as the message of the
        // route assertion below.
        val shown = nodes().filter { it.boundsInWindow.width > 0 }.map { "${it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text }} ${it.boundsInWindow}" }
        // The tap is sent to the root view of the window that holds the tile, not to the
        // activity's decor view.
        fingerTap(tile()!!, windowOf(tile()!!)) // the menu sheet is a window of its own

        var web: PostRecordingWebView? = null
        waitFor {
            // Shadow.extract returns the recording shadow, because this class's Config installs it
            // for every WebView.
            web = findWebView(activity.window.decorView)?.let { Shadow.extract<PostRecordingWebView>(it) }
            web?.postedUrl != null
        }
        assertEquals(shown.toString(), Screen.BibleFAQScreen.route, utils.navControllerrs!!.currentDestination?.route)
        assertEquals(Development().getFAGQuestionUrl(), web?.postedUrl)
        // The body is form-encoded: the theme code and the dark mode flag.
        assertEquals("theme_code=3e54af&dark_mode=0", String(web!!.postedData!!))
        // what the WebView shows: the page that address answers to that form
        val page = (URL(web!!.postedUrl).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(web!!.postedData!!) }
            inputStream.use { it.readBytes().decodeToString() }
        }
        assertTrue(page, page.contains("bible_faq") && page.contains("3e54af"))
    }

    /** The root view of the window whose compose view shows node. */
    private fun windowOf(node: SemanticsNode): View {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(global, "mViews").first { window ->
            generateSequence(listOf(window)) { level ->
                level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
            }.flatten().filterIsInstance<ViewRootForTest>().any { it.semanticsOwner.getAllSemanticsNodes(true).any { n -> n.id == node.id && n.boundsInWindow == node.boundsInWindow } }
        }
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
