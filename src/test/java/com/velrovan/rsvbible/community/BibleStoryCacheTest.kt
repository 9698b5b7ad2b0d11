/*
 * A Robolectric test of the bible story cache. The category closure is invoked directly with its
 * own state holders. The first visit fetches the stories of category "2" and stores them through
 * dbviewmodel_question_page. The test server is then stopped for a second visit, which must show
 * the same rows with no request and leave progress off.
 */
package com.velrovan.rsvbible.community

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.bible_story.BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Picking a category in the bible story home row fetches its stories into questionpage; a second visit, with
 * the server down, shows them from that table without a request.
 */
@RunWith(RobolectricTestRunner::class)
class BibleStoryCacheTest {

    @Test
    fun secondVisitReadsCachedQuestionsWhenTheServerIsDown() {
        val activity = startApp()
        val category = category_table(0, "2", "Kings", "", "", "0")
        val db = dbviewmodel_question_page(activity.application)
        val progress = mutableStateOf(false)
        val shown = mutableStateOf(false)
        val noData = mutableStateOf(false)
        val failed = mutableStateOf(false)
        // Each visit builds the closure with the same states, DB view model and category, but a
        // new request view model.
        fun visit() = BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1(category, progress, db,
            viewmodel_questiobycatid(activity.application), shown, noData, failed, LazyListState(),
            AtomicReference(listOf(category)), MainScope())()

        visit()
        waitFor { shown.value }
        val stored = db.displayquestionbyid("2").map { it.questionId }
        // Sorted, since the table's order is not relied on.
        assertEquals(listOf("805", "806"), stored.sorted())

        // Stops the running test server, so the second visit has no server to reach.
        TestServer.start().stop()
        // Cleared so the second visit has to show the stories again on its own.
        shown.value = false
        visit()
        waitFor { failed.value }
        // The second visit showed the list, ended without the failure flag and left progress off.
        assertTrue(shown.value)
        assertFalse(failed.value)
        assertFalse(progress.value)
        // The table still holds the same stories, in the same order as before.
        assertEquals(stored, db.displayquestionbyid("2").map { it.questionId })
    }
}
