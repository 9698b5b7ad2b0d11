/*
 * Checks that the star in the Read List page's bottom bar makes the opened story a favourite. The
 * test reaches that page through openReadStory and picks the star as the first bar control with
 * the Button role. It then taps it like a finger would. It passes once the database reports the
 * story as a favourite and the confirmation text is on screen.
 */
package com.velrovan.rsvbible.places

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Bible stories: on the read list's page (route markaslistscreen), reached by finger from the stories home
 * through its library's Read List tab, the bottom bar's star makes the story a favourite.
 */
@RunWith(RobolectricTestRunner::class)
class ReadListFavouriteTest {

    @Test
    fun starMakesTheStoryAFavourite() {
        val (activity, story) = openReadStory()
        val root = activity.window.decorView
        // first throws if no bar control carries the Button role, which fails the test with no tap
        // made.
        val star = readListBar(root).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button } // left of the next button
        fingerTap(star, root)
        // A separate view model on the application reads the favourite flag straight from the
        // shared database, not from the screen's state.
        val db = dbviewmodel_question_page(activity.application)
        // Both conditions must hold together, so the stored flag and the visible confirmation are
        // checked in the same wait.
        Ui.waitFor { db.getFavoriteStatus(story.questionId) && Ui.shows(activity, "Added to Favorite") }
    }
}
