/*
 * Checks the story detail route end to end against the stub server. The test pauses frame timing,
 * starts the app, then calls the home row's category-click closure directly so that the category's
 * stories land in the local question table. It then overwrites one cached story's name locally,
 * navigates to the detail route with that story's id in the path, and waits until the stored name
 * matches the one the server served. The assertions tie together the route pattern, the update
 * call's result and the restored row, so all three depend on the navigation firing the update
 * request.
 */
package com.velrovan.rsvbible.community

import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.bible_story.BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1
import com.velrovan.rsvbible.view.bible_story.responce_updatequestion
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Through its route: a cached story opened at an older version is brought up to date from the server. */
@RunWith(RobolectricTestRunner::class)
class BibleStoryDetailRouteTest {

    @Test
    fun storyPageUpdatesAnOlderCachedStory() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves
        val activity = startApp()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val nav = utils.navControllerrs!!
        // the category click of the home row caches the category's stories
        val category = category_table(0, "2", "Kings", "", "", "0")
        val db = dbviewmodel_question_page(activity.application)
        val shown = mutableStateOf(false)
        BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1(category, mutableStateOf(false), db,
            viewmodel_questiobycatid(activity.application), shown, mutableStateOf(false), mutableStateOf(false), LazyListState(),
            AtomicReference(listOf(category)), MainScope())()
        // The test treats shown becoming true as the sign that the click's work has finished;
        // reading the table before that could find no rows, and first() would throw.
        waitFor { shown.value }
        val story = db.displayquestionbyid("2").first()
        val servedName = story.questionName
        // Only the name is rewritten, to "old name", while the image and descriptions stay as
        // served, giving the detail screen a stale row to replace; servedName keeps the server's
        // value for the comparison.
        db.get_update_question(story.questionId, "old name", story.questionImage, story.questionDescription, story.questionShotDescription)

        // The segments fill qid, index 0, is_sub_category_avalilable false, subcatindex 2 and
        // question_version 0, in the order of the route pattern asserted below.
        nav.navigate(Screen.detailScreen.route + "/" + story.questionId + "/0/false/2/0")
        waitFor { db.get_questionid(story.questionId).first().questionName == servedName }

        assertEquals(Screen.detailScreen.route + "/{qid}/{index}/{is_sub_category_avalilable}/{subcatindex}/{question_version}", nav.currentDestination?.route)
        // responce_updatequestion is a shared top-level value filled from the update call's
        // answer, and "1" is the result string the other tests also check.
        assertEquals("1", responce_updatequestion!!.result)
        assertEquals(servedName, db.get_questionid(story.questionId).first().questionName)
    }
}
