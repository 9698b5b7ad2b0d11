package com.velrovan.rsvbible.settings

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.backgroundMusic.CopyRightJsInterface
import com.velrovan.rsvbible.view.backgroundMusic.bm_music_list
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On the music screen, a played track's player bar opens its details, whose "©" opens the track's copyright page
 * (route copyright_web_view/{music_id}) with the music page for that track; the page's report takes the user back.
 */
@RunWith(RobolectricTestRunner::class)
class CopyrightPageTest {

    /** The lowest node on the screen that shows text (the player bar's name lies under the track's row). */
    private fun lowest(activity: MainActivity, text: String): SemanticsNode? {
        // Depth-first, this gathers every view in the hierarchy that is a ViewRootForTest,
        // descending into each ViewGroup's children in order.
        fun compose(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { compose(g.getChildAt(it)) } }.orEmpty()
        // Among nodes whose text list contains the exact text, maxByOrNull keeps the one with the
        // greatest top; it returns null when no node shows the text.
        return compose(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }.maxByOrNull { it.boundsInWindow.top }
    }

    private fun tap(activity: MainActivity, text: String) {
        // The node is looked up again after the wait, so the tap uses its current bounds.
        Ui.waitFor { lowest(activity, text) != null }
        fingerTap(lowest(activity, text)!!, activity.window.decorView)
        Ui.idle(5)
    }

    /**
     * This returns the first WebView in depth-first order, or null if the hierarchy holds none.
     */
    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theCopyrightOfAPlayedTrackOpensItsPageAndItsReportGoesBack() {
        val activity = Ui.start()
        utils.sharedHelper.putString(activity, "BIBLECATEGORYID", "1")
        utils.sharedHelper.putString(activity, utils.APP_LANGUAGE_CODE, "en")
        // These preferences are written after start but before the music screen opens, so the
        // screen sees them when it loads.
        utils.sharedHelper.putString(activity, "user_id", "41") // a user who has logged in
        Ui.open(Screen.Background_music.route)
        Ui.waitFor { bm_music_list.isNotEmpty() }
        val track = bm_music_list[0]

        tap(activity, track.music_name) // plays it: the player bar shows under the list
        // For example, with a decor view 1920 px tall, the bar's copy must have a top above 960
        // before it is tapped.
        Ui.waitFor { lowest(activity, track.music_name)!!.boundsInWindow.top > activity.window.decorView.height / 2 }
        tap(activity, track.music_name) // the player bar opens the details
        tap(activity, "\u00a9")
        // currentDestination reports the route template, so the check uses the {music_id}
        // placeholder rather than the track's id.
        assertEquals(Screen.copyright_web_view.route + "/{music_id}", Ui.route())

        Ui.waitFor { findWebView(activity.window.decorView) != null }
        val web = findWebView(activity.window.decorView)!!
        // The expected URL is getBackGroundMusicPlay() with the track's id appended directly, with
        // no separator.
        assertEquals(Development().getBackGroundMusicPlay() + track.id, shadowOf(web).lastLoadedUrl)
        (shadowOf(web).getJavascriptInterface("AndroidInterface") as CopyRightJsInterface).onImageClick("1")
        Ui.waitFor { Ui.route() == Screen.Background_music.route }
    }
}
