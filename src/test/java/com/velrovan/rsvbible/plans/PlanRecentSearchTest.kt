/*
 * Checks how the recent-plans list is ordered after a searched plan is opened again. Three plans
 * are stored as recent views, then the search screen is opened, "Fifteen Days" is typed and the
 * matching result is clicked. The stored order must then start with the opened plan and still hold
 * the other two.
 */
package com.velrovan.rsvbible.plans

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opening a searched plan that the full recent list already holds keeps the other recent plans. */
@RunWith(RobolectricTestRunner::class)
class PlanRecentSearchTest {
    @Test
    fun openingAListedPlanAgainKeepsTheRecentList() {
        val activity = Ui.start()
        val recent = ViewModelProvider(activity)[readingBiblerecentlySearch_viewmodel::class.java]
        // The last field gets 1, 2 and 3 in insertion order, one value per plan, for plan ids "1",
        // "2" and "3".
        listOf("1" to "Life of Jesus in a Week", "2" to "Fifteen Days of Wisdom", "3" to "Letters in a Month").forEachIndexed { i, (id, name) ->
            recent.insertReadingBibleRecentSearch(readingplan_recent_view("0", "cattitle", "7", "", id, "", name, "", "", "", i + 1L))
        }
        // The search screen is opened only after the rows are stored, so it starts from the full
        // list.
        Ui.open(Screen.readingplansearchScreen.route)
        Ui.type(activity, "Fifteen Days")
        Ui.waitFor { Ui.shows(activity, "Fifteen Days of Wisdom") }
        // This opens plan "2", which the recent list already holds.
        Ui.click(activity, "Fifteen Days of Wisdom")
        // Plan "2" moves to the front and plans "3" and "1" stay, so no row is lost or duplicated.
        assertEquals(listOf("2", "3", "1"), recent.getAllreadingBibleRecentSearch().map { it.planId })
    }
}
