/*
 * Asks the stub server for the categories of the stored Bible story app id, then opens the stories
 * home. It waits until the screen has set categoryId, cached that category's stories and drawn the
 * first story's name. The checks compare the server's category list with the category table, in
 * order, and the shown texts with the first category's name and first story.
 */
package com.velrovan.rsvbible.talk

import android.os.Looper
import com.velrovan.rsvbible.community.startApp
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.bible_story.categoryId
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_new
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_category
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Through its route: the stories home caches the app's categories and shows the first one's stories. */
@RunWith(RobolectricTestRunner::class)
class BibleStoryHomeRouteTest {

    @Test
    fun homeShowsTheCategoriesAndTheFirstOnesStories() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves
        val activity = startApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val nav = utils.navControllerrs!!
        // The app's start must have stored this id, or the !! throws.
        val appId = utils.sharedHelper.getString(activity, utils.BibleStoryAppId)!!
        // Fetched synchronously with execute(), apart from the screen, so the test holds its own
        // copy of what the server serves.
        val served = viewmodel_new(activity.application).fetchCategory(appId)!!.execute().body()!!.data
        val stories = dbviewmodel_question_page(activity.application)

        nav.navigate(Screen.bibleStoryHomeScreen.route)
        // All three must hold at once: the screen has set categoryId, its stories are in the
        // question table, and the first of them is drawn as text.
        waitFor {
            categoryId.isNotEmpty() && stories.categoryIdIsHere(categoryId) &&
                texts(activity.window.decorView).contains(stories.displayquestionbyid(categoryId).first().questionName)
        }

        assertEquals(Screen.bibleStoryHomeScreen.route, nav.currentDestination?.route)
        // Ids are compared in order, so the cache must keep the server's order and hold no extra
        // categories.
        assertEquals(served.map { it.category_id }, dbviewmodel_category(activity.application).display().map { it.categoryId })
        assertEquals(served.first().category_id, categoryId)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains(served.first().category_name))
        assertTrue(shown.toString(), shown.contains(stories.displayquestionbyid(categoryId).first().questionName))
    }
}
