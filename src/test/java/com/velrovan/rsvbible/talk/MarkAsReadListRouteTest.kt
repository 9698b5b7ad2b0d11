package com.velrovan.rsvbible.talk

import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.rsvbible.community.startApp
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.bible_story.BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Job 72 through its route: a story marked as read opens from the read list with its text. */
@RunWith(RobolectricTestRunner::class)
class MarkAsReadListRouteTest {

    @Test
    fun aStoryMarkedAsReadOpensFromTheReadList() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves
        val activity = startApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val nav = utils.navControllerrs!!
        // the category tap of the stories home caches the category's stories
        val category = category_table(0, "2", "Kings", "", "", "0")
        val db = dbviewmodel_question_page(activity.application)
        val cached = mutableStateOf(false)
        BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1(category, mutableStateOf(false), db,
            viewmodel_questiobycatid(activity.application), cached, mutableStateOf(false), mutableStateOf(false), LazyListState(),
            AtomicReference(listOf(category)), MainScope())()
        waitFor { cached.value }
        val story = db.displayquestionbyid("2").first()
        db.get_markasread_update(true, story.questionId)

        utils.favmark = "0" // the library's read list, as its item tap sets it
        nav.navigate(Screen.markasListscreen.route + "/0")
        waitFor { page(activity.window.decorView).contains(story.questionName) }

        assertEquals(Screen.markasListscreen.route + "/{index}", nav.currentDestination?.route)
        assertTrue(texts(activity.window.decorView).contains("Mark as Read"))
        assertTrue(page(activity.window.decorView).contains(story.questionDescription))
    }

    private fun page(root: android.view.View): String =
        views(root).filterIsInstance<WebView>().joinToString { Uri.decode(shadowOf(it).lastLoadedUrl ?: "") }
}
