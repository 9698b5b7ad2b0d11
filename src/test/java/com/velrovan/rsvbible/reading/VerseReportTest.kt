/*
 * Runs the verse report flow against the stub server. It first posts a correction for the verse to
 * the server's stub endpoint, then opens the reading screen at book 0, chapter 0 and waits until
 * the verse view model holds the corrected text. Next it taps the verse and scrolls the menu row
 * until Report is on screen. It opens the report form, picks the first reason from the dropdown
 * and submits. The server's store must then hold exactly one matching verse_reports row with the
 * right numbers, and the confirmation string must appear. shown, tapText and onScreen search the
 * compose roots of every window, not only the activity's.
 */
package com.velrovan.rsvbible.reading

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import stubserver.Store.text

/**
 * The server's correction of Genesis 1:3 (book 0, chapter 0, verse 2, as the app numbers it)
 * replaces that verse's text when the reading screen loads; the verse menu's Report shows it, and its form sends the
 * report of that verse; the reading screen then confirms it.
 */
@RunWith(RobolectricTestRunner::class)
class VerseReportTest {

    /** The smallest node (of any window: the dropdown is a popup) on screen that shows text, with its window's root view. */
    private fun shown(text: String): Pair<SemanticsNode, View>? {
        // WindowManagerGlobal is hidden platform API, so it is reached by reflection; its mViews
        // field gives the root view of each window.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // Walks each window's view tree one level at a time. Every step replaces the level with
        // its children, and takeIf ends the sequence at a level with no children, so flatten
        // yields every view. Each compose root among those views contributes its unmerged
        // semantics nodes, each paired with its window.
        return ReflectionHelpers.getField<List<View>>(global, "mViews").flatMap { window ->
            generateSequence(listOf(window)) { level ->
                level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
            }.flatten().filterIsInstance<ViewRootForTest>().flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(false).map { it to window } }
        }.filter { (n, w) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } && onScreen(n.boundsInWindow, w) }
            .minByOrNull { (n, _) -> n.boundsInWindow.width * n.boundsInWindow.height } // the text itself, not a form that merges it
    }

    private fun tapText(text: String) {
        // Polls first so that a node still being composed is not reported missing. If it still
        // cannot be read, the error lists every node's text and bounds.
        waitFor { shown(text) != null }
        val (node, root) = shown(text)
            ?: throw AssertionError("$text not on screen: " + nodes().map { "${it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text }} ${it.boundsInWindow}" })
        fingerTap(node, root)
        // A few frames let the tap's effect, such as an opening menu or popup, compose before the
        // next step.
        repeat(3) { frame() }
    }

    /**
     * A node counts as visible only with positive width and bounds inside its window. For example,
     * in a window 1080 wide, a node whose right edge is at 1200 fails, and that is how a Report
     * item beyond the row's right edge is detected.
     */
    private fun onScreen(b: Rect, window: View) = b.width > 0 && b.left >= 0 && b.top >= 0 && b.right <= window.width && b.bottom <= window.height

    @Test
    fun aCorrectedVerseIsShownAndReported() {
        // Retrofit answers on the main thread on a device, on OkHttp's threads on a plain JVM; the report form asks while
        // it composes, and an answer written during that composition is lost (as prayer/PrayerTestSupport.kt does)
        val vmName = System.getProperty("java.vm.name")
        // While retrofit2.Platform is loaded, the VM name reads as Dalvik, so Retrofit takes its
        // Android branch. The real name is restored at once. A class is initialized only once per
        // JVM, so this has effect only if nothing loaded Platform earlier.
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform") // picks its callback executor once, here: the main looper's
        System.setProperty("java.vm.name", vmName)
        val app = RuntimeEnvironment.getApplication()
        val network = app.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val server = TestServer.start()
        // The correction is stored through the stub endpoint before the app starts. A 200 response
        // confirms the server accepted it before the reading screen asks for verses.
        val post = URL(server.baseUrl() + "/live/stub/correct_verse").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("app_id=1&book_num=0&chapter_num=0&verse_num=2&verse_detail=Genesis 1:3, as corrected".toByteArray()) }
        assertEquals(200, post.responseCode)
        com.velrovan.rsvbible.view.utils.sharedHelper.putString(app, "user_id", "9001") // reporting needs a signed-in user

        // The wait needs both conditions: the corrected text in the view model and the reference
        // laid out on screen, because the tap below needs a node to hit.
        val activity = openAt("verse-report-device", 0, 0)
        val verses = ViewModelProvider(activity)[verse_viewModel::class.java]
        waitFor { verses.getverse(0, 0, 2) == "Genesis 1:3, as corrected" && texts().any { it.contains("Genesis 1:3") } }
        tapText("Genesis 1:3")
        // Report's parent row must be visible before scrolling starts; the row can still hold
        // Report beyond its own visible edge.
        waitFor { described("Report")?.let { onScreen(it.parent!!.boundsInWindow, activity.window.decorView) } == true }
        repeat(10) { // the menu's row scrolls sideways to its Report
            val report = described("Report")!!
            if (!onScreen(report.boundsInWindow, activity.window.decorView)) {
                // Climbs from Report to the nearest ancestor that has a ScrollBy action and
                // scrolls it 80 px sideways. Ten rounds allow up to 800 px, and rounds after
                // Report becomes visible do nothing.
                generateSequence(report) { it.parent }.first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(80f, 0f)
                frame()
            }
        }
        // Report is tapped through the activity's decor view, while later taps use whatever window
        // shown finds.
        fingerTap(described("Report")!!, activity.window.decorView)
        waitFor { texts().contains("Submit") }
        // The form must show both the corrected text and the reference; if either is missing, the
        // failure message lists every text found.
        assertTrue(texts().toString(), texts().containsAll(listOf("Genesis 1:3, as corrected", "Genesis 1:3")))

        tapText("Select any option") // the reasons' dropdown
        tapText("Religious Offense") // the first reason, in the open part of the menu
        tapText("Submit")
        // Filtering by reason and book number ignores any other report rows in the store. single()
        // then fails if the submission created more than one row.
        waitFor { server.store().find("verse_reports") { text(it, "report_reason") == "Religious Offense" && text(it, "book_num") == "0" }.isNotEmpty() }
        val report = server.store().find("verse_reports") { text(it, "report_reason") == "Religious Offense" && text(it, "book_num") == "0" }.single()
        assertEquals(listOf("0", "0", "2"), listOf(text(report, "book_num"), text(report, "chapter_num"), text(report, "verse_num")))
        // The confirmation is looked for in every window through shown, using the app's own
        // verse_reported string.
        waitFor { shown(activity.getString(R.string.verse_reported)) != null } // the reading screen confirms the report
        assertNotNull(shown(activity.getString(R.string.verse_reported)))
    }
}
