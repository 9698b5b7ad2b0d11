/*
 * Checks that the active-plans screen lists only plans still in progress and the completed-plans
 * screen lists only finished ones. Two plan-status rows are written through the view model, and
 * the second is then marked complete. Each screen is opened in turn and checked for which of the
 * two names it shows.
 */
package com.velrovan.rsvbible.plans

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.readingplans.ApiCallStopOnce_dayPlan
import com.velrovan.rsvbible.view.readingplans.listofplanIdbyday
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblecategory_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The active and completed plan screens list their plans. */
@RunWith(RobolectricTestRunner::class)
class PlanStatusRoutesTest {

    @Test
    fun activeAndCompletedPlansAreListedOnTheirScreens() {
        val activity = Ui.start()
        // two started plans (rows as the plan page's start button writes them); the second is then completed
        val status = ViewModelProvider(activity)[readingplans_daysdetails_and_status_viewmodel::class.java]
        // Each row's time field is now plus its id, so the two started times differ.
        val now = System.currentTimeMillis()
        for ((id, name) in listOf("1" to "Life of Jesus in a Week", "2" to "Fifteen Days of Wisdom"))
            status.insertplandatas(readingplans_daysdetails_and_status(0, id, "Gospels", "7", "", id, 1, "", name, "", "Stub Publisher", "",
                1, "39", "0", "", 0, now + id.toLong(), 1, 0))
        // Only plan "2" is completed, ten milliseconds after now, which leaves plan "1" active.
        status.updatetoCompleteReading("2", now + 10)

        Ui.open(Screen.activePlanScreen.route)
        Ui.waitFor { Ui.shows(activity, "Life of Jesus in a Week") }
        // This runs only after plan "1" is shown, so the list has composed and the missing plan
        // "2" is a real absence.
        assertFalse(Ui.shows(activity, "Fifteen Days of Wisdom"))

        Ui.open(Screen.completedPlans.route)
        // the active screen's plan leaves once the transition is over
        Ui.waitFor { Ui.shows(activity, "Fifteen Days of Wisdom") && !Ui.shows(activity, "Life of Jesus in a Week") }
    }
}
