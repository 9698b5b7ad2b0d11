/*
 * Follows a wallpaper report from the grid to the test server: it taps the first Sunrise cell,
 * opens the report sheet from the top bar, picks the REPORT1 reason and submits. The info button
 * is found by its position relative to the Sunrise title rather than by any text. The result is
 * read from the test server's store, so the check covers the request the app actually sent.
 */
package com.velrovan.rsvbible.images

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.frame
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.video.Reports
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Report a wallpaper: on the download screen the top bar's info button opens the report sheet for
 * the wallpaper shown (WallpaperDownloadWallpaperdownloadIUIClosure5x1x1x2 sets its id); the chosen reason reaches the
 * server for that wallpaper.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperReportTest {

    @Test
    fun infoButtonReportsTheShownWallpaper() {
        val activity = startOnline()
        utils.navControllerrs!!.navigate(Screen.wallpapers.route + " /1 /Sunrise")
        val cells = { textNode("Sunrise")?.let { tappablesBelow(it.boundsInRoot.bottom) }.orEmpty() }
        waitFor(Screen.wallpapers.route)
        waitUntil { cells().size == 3 }
        activity.tap(cells()[0])
        waitFor(Screen.wallpapersdownload.route)
        val bar = { textNode("Sunrise")!!.boundsInRoot }
        // the info button: the top bar's clickable right of its title
        val info = { screenNodes().firstOrNull { it.config.contains(SemanticsActions.OnClick) && it.shown() &&
            it.boundsInRoot.left > bar().right && Math.abs(it.boundsInRoot.center.y - bar().center.y) < 20 } }
        waitUntil { textNode("Sunrise") != null && info() != null }
        activity.tap(info()!!)
        val reason = { screenNodes().firstOrNull { n -> n.shown() && n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == Reports.REPORT1.content } } }
        // the sheet has come up and is at rest (frame(): Robolectric draws nothing, so each frame lays the slide out)
        var last: Rect? = null
        // The sheet counts as at rest when the reason's window bounds are non-empty and equal on
        // two polls in a row. last holds the previous poll's bounds, so the first poll never
        // passes.
        waitUntil { frame(); val now = reason()?.boundsInWindow; (now != null && now.width > 0 && now == last).also { last = now } }
        activity.tap(reason()!!)
        // Submit is looked up once, right after the reason tap, so it must already be on screen by
        // then.
        val submit = screenNodes().first { n -> n.shown() && n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Submit" } }
        activity.tap(submit)
        // start is called again only to reach the running server's store.
        val store = TestServer.start().store()
        // Reports are filtered to image_id 101, the first cell's wallpaper, so entries for other
        // wallpapers do not count.
        val reports = { store.find("media_reports") { it.get("image_id").asString == "101" } }
        waitUntil { reports().isNotEmpty() }
        // Exactly one report with the REPORT1 text is expected, so a second stored report for 101
        // would also fail.
        assertEquals(listOf(Reports.REPORT1.content), reports().map { it.get("report_title").asString })
    }
}
