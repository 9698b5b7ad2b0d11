package com.velrovan.rsvbible.media

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job B.21: a chapter's video opens with the book's other videos beside it; "View all" lists them and opens one. */
@RunWith(RobolectricTestRunner::class)
class ChapterVideoTest {

    private lateinit var activity: MainActivity

    private fun idle(times: Int = 100, until: () -> Boolean = { false }) {
        for (i in 0 until times) {
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
            if (until()) return
            Thread.sleep(100)
        }
    }

    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(): List<SemanticsNode> = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
    private fun text(t: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { s -> s.text == t } == true }
    private fun tap(t: String) {
        generateSequence(text(t)!!) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(5)
    }
    private fun route() = utils.navControllerrs!!.currentDestination?.route ?: ""

    @Test
    fun chapterVideoShowsTheBooksOtherVideosAndOpensOne() {
        val base = TestServer.start().baseUrl()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle { route() == "onboard" }
        val video = Data("1", "1", "401", "1", "00:05", "Book 1 chapter 1 overview", "$base/files/media/chapter_401.jpg", "$base/files/media/chapter_401.mp4")
        utils.navControllerrs!!.navigate("ChapterwiseVideoDetailScreen/" + Uri.encode(Gson().toJson(video)))
        // the related videos come from get_related_verse_videos_api: the other chapters of book 1 in version 1
        idle { text("Book 1 chapter 2 overview") != null }
        assertNotNull(text("Book 1 chapter 2 overview"))

        tap("View all")
        idle { route().startsWith("ViewAllVideos") && text("Book 1 chapter 2 overview") != null }
        assertTrue(route().startsWith("ViewAllVideos"))

        // a video of the grid opens its own details, which list chapter 1 as related
        tap("Book 1 chapter 2 overview")
        idle { route().startsWith("ChapterwiseVideoDetailScreen") && text("Book 1 chapter 1 overview") != null }
        assertTrue(route().startsWith("ChapterwiseVideoDetailScreen"))
        assertNotNull(text("Book 1 chapter 1 overview"))
    }
}
