/*
 * Drives verse compare from the reading screen using the reading package's helpers. A fresh start
 * and a touch on Genesis 1:3 open the verse menu, whose row is scrolled to its compare entry to
 * reach the versecompare route. Two versions are then downloaded from the stub server and ticked
 * through each row's button, whose label moves from Download to Select to Selected. Compare must
 * fill dataList with one entry per version, each holding the verse text that verseContent shows
 * and the book name Genesis.
 */
package com.velrovan.rsvbible.compare

import android.Manifest
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.reading.freshStart
import com.velrovan.rsvbible.reading.menuTitle
import com.velrovan.rsvbible.reading.nodes
import com.velrovan.rsvbible.reading.shown
import com.velrovan.rsvbible.reading.touch
import com.velrovan.rsvbible.reading.waitAtRest
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.home.verseContent
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versecompare.dataList
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** From the reading screen's verse menu, open compare, download two versions from the stub server, tick both, compare (both show). */
@RunWith(RobolectricTestRunner::class)
class VerseCompareTest {

    /** The download/select button in the row of the version with this name. */
    private fun button(name: String): SemanticsNode = shown(name)!!.boundsInWindow.let { row ->
        nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInWindow.left >= row.right }.minBy { abs(it.boundsInWindow.center.y - row.center.y) }
    }

    /**
     * Joins the button's text list into one string, so it can be compared with Download, Select or
     * Selected.
     */
    private fun label(name: String) = button(name).config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @Test
    fun comparesTheVerseWithTwoDownloadedVersions() {
        ShadowEnvironment.addExternalDir("sdcard") // the versions are kept under obbDir
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // READ_MEDIA_IMAGES is granted before the start, so the download step finds it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = freshStart("compare-test-device")
        touch(activity, "Genesis 1:3")
        // Compare is the verse menu's last entry: the menu row scrolls to it
        waitFor { shown(menuTitle(R.drawable.share)) != null }
        nodes().first { n -> n.config.contains(SemanticsProperties.HorizontalScrollAxisRange) && n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == menuTitle(R.drawable.share) } }
            .config[SemanticsActions.ScrollToIndex].action!!(7)
        waitFor { shown(menuTitle(R.drawable.n_versecompare)) != null }
        // Waiting until the entry stops moving keeps the touch from landing where the scroll has
        // not yet settled.
        waitAtRest(menuTitle(R.drawable.n_versecompare))
        touch(activity, menuTitle(R.drawable.n_versecompare))
        waitFor { utils.navControllerrs!!.currentDestination?.route == "versecompare" && shown("Select Bible to compare") != null }
        touch(activity, "Select Bible to compare")

        // each version: the first tap downloads its zip, the next ticks it
        val versions = listOf("King James Version", "Revised Standard Version")
        for (name in versions) {
            waitFor { shown(name) != null && label(name) == "Download" }
            touch(activity, button(name))
            waitFor { label(name) == "Select" }
            touch(activity, button(name))
            waitFor { label(name) == "Selected" }
            assertEquals("Selected", label(name))
        }

        // the list's compare button reads the verse from each downloaded bible.db; the screen shows a card for each
        touch(activity, "Compare")
        // Both conditions are needed: two entries in dataList, and the Compare button gone from
        // the screen.
        waitFor { dataList.size == 2 && shown("Compare") == null }
        // The names are sorted before the comparison, so the order in which dataList was filled
        // does not matter; the expected list is already in sorted order.
        assertEquals(versions, dataList.map { it.biblename }.sorted())
        // Every version must give exactly the text held in verseContent for the selected verse.
        dataList.forEach { assertEquals(verseContent.value, it.versecontent); assertEquals("Genesis", it.bookname) }
        versions.forEach { assertNotNull(shown(it)) }
    }
}
