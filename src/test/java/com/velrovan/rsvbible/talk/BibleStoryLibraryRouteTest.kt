/*
 * Fills the story cache for one category by calling the stories home's category-tap closure
 * directly. It then favourites the first cached story in the question table and opens the library
 * route on its Favourites tab. The check needs the first story shown and the second absent, so the
 * category must hold at least two stories.
 */
package com.velrovan.rsvbible.talk

import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.rsvbible.community.startApp
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.bible_story.BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1
import com.velrovan.rsvbible.view.bible_story.readlist
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Through its route: a favourited story shows in the stories library (route biblestory_mylibrary); one not favourited does not. */
@RunWith(RobolectricTestRunner::class)
class BibleStoryLibraryRouteTest {

    @Test
    fun aFavouritedStoryShowsInTheLibrary() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves
        val activity = startApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val nav = utils.navControllerrs!!
        // the category tap of the stories home caches the category's stories
        val category = category_table(0, "2", "Kings", "", "", "0")
        val db = dbviewmodel_question_page(activity.application)
        val cached = mutableStateOf(false)
        // The closure gets fresh states, a LazyListState, a main scope and a category list holding
        // only this category. The trailing () runs it, and the wait below relies on it setting
        // cached to true.
        BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1(category, mutableStateOf(false), db,
            viewmodel_questiobycatid(activity.application), cached, mutableStateOf(false), mutableStateOf(false), LazyListState(),
            AtomicReference(listOf(category)), MainScope())()
        waitFor { cached.value }
        val stories = db.displayquestionbyid("2")
        // At least two stories, so one can be favourited and another checked as absent.
        assertTrue(stories.size > 1)
        db.get_favorite_update(true, stories[0].questionId)

        // Set before navigating, since the library reads readlist when it opens.
        readlist = 0 // the library opens on its Favourites tab
        nav.navigate(Screen.biblestory_mylibrary.route)
        waitFor { texts(activity.window.decorView).contains(stories[0].questionName) }
        // Another 100 ms of frames, so a row for the unfavourited story would have time to appear
        // before the absence check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(Screen.biblestory_mylibrary.route, nav.currentDestination?.route)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains(stories[0].questionName))
        assertFalse(shown.toString(), shown.contains(stories[1].questionName))
    }
}
