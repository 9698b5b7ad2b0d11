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

/** Job F.48: the plans home's "view all" and a category tile open screens that list their plans (one screen test per class: each JVM drives one app). */
@RunWith(RobolectricTestRunner::class)
class PlanRoutesTest {

    @Test
    fun viewAllAndACategoryTileListTheirPlans() {
        val activity = Ui.start()
        ApiCallStopOnce_dayPlan = 0 // the home loads the plans once per process: as in a fresh one
        Ui.open(Screen.readingplanshome.route)
        val plans = ViewModelProvider(activity)[readplan_planDetails_viewmodel::class.java]
        val categories = ViewModelProvider(activity)[readingBiblecategory_viewmodel::class.java]
        Ui.waitFor { plans.currentUpdatedPlanfromApi(listofplanIdbyday).isNotEmpty() && categories.getAllreadingBibleCategory().isNotEmpty() }

        Ui.waitFor { Ui.shows(activity, activity.getString(R.string.viewall)) } // the home draws them
        Ui.click(activity, activity.getString(R.string.viewall))
        assertEquals(Screen.overAllreadingPlans.route, Ui.route())
        Ui.waitFor { Ui.shows(activity, "Life of Jesus in a Week") && Ui.shows(activity, "Fifteen Days of Wisdom") }

        Ui.nav.popBackStack()
        Ui.waitFor { Ui.shows(activity, "Letters") }
        Ui.click(activity, "Letters")
        assertEquals(Screen.plansbycategory.route, Ui.route())
        // the list screen's plans leave once the transition is over
        Ui.waitFor { Ui.shows(activity, "Letters in a Month") && Ui.shows(activity, "Gospels and Letters") && !Ui.shows(activity, "Fifteen Days of Wisdom") }
    }
}
