package com.velrovan.rsvbible.plans

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingplan_search.Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.readingplans.apiOneTimeRun
import com.velrovan.rsvbible.view.readingplans.listofplanIdbyday
import com.velrovan.rsvbible.view.readingplans.planId
import com.velrovan.rsvbible.view.readingplans.plandayCount
import com.velrovan.rsvbible.view.readingplans.searchplanApi
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblecategory_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Reading plans (jobs F.48-F.53) from the app's start, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ReadingPlansTest {

    private fun start(): MainActivity {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun open(route: String) {
        utils.navControllerrs!!.navigate(route)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun homeStoresThePlansAndCategoriesOfTheServer() {
        val activity = start()
        open(Screen.readingplanshome.route)
        val plans = ViewModelProvider(activity)[readplan_planDetails_viewmodel::class.java]
        val categories = ViewModelProvider(activity)[readingBiblecategory_viewmodel::class.java]
        waitFor { plans.currentUpdatedPlanfromApi(listofplanIdbyday).isNotEmpty() && categories.getAllreadingBibleCategory().isNotEmpty() }
        assertEquals(Screen.readingplanshome.route, utils.navControllerrs!!.currentDestination?.route)
    }

    @Test
    fun searchFindsAPlanAndAMissFindsNone() {
        val activity = start()
        open(Screen.readingplansearchScreen.route)
        val hits = ArrayList<Data>()
        val state = mutableStateOf("Search")
        searchplanApi(activity, "gospels", state, hits)
        waitFor { state.value == "Result" }
        assertTrue(hits.isNotEmpty())
        val none = ArrayList<Data>()
        val state2 = mutableStateOf("Search")
        searchplanApi(activity, "no such plan", state2, none)
        waitFor { state2.value == "Result" }
        assertTrue(none.isEmpty())
    }

    @Test
    fun aStartedPlanIsActiveAndEndingItMakesItCompleted() {
        val activity = start()
        planId = "1"; plandayCount = "7"; apiOneTimeRun = 0
        open(Screen.readingplansdesc.route)
        val days = ViewModelProvider(activity)[readingplanactivity_viewmodel::class.java]
        // 7 days of 4 chapters each (stub plan 1), stored by the screen's Volley request
        waitFor { days.getplandayactivity_details("1").size == 28 }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

        val status = ViewModelProvider(activity)[readingplans_daysdetails_and_status_viewmodel::class.java]
        val reminders = ViewModelProvider(activity)[readingplan_reminder_viewmodel::class.java]
        val started = mutableStateOf(false)
        // the start button's click handler of the description screen
        val startButton = Class.forName("com.velrovan.rsvbible.view.readingplans.ReadingplandescReadingplandescUIClosure2x2x1x1")
            .declaredConstructors[0].also { it.isAccessible = true }
            .newInstance(mutableIntStateOf(0), mutableStateOf(false), started, status, activity, mutableStateOf(false), reminders) as () -> Unit
        startButton()
        assertTrue(started.value)
        waitFor { status.getActiviePlanDetails().any { it.planId == "1" } }

        status.updatetoCompleteReading("1", System.currentTimeMillis())
        waitFor { status.getCompletedPlanDetails().any { it.planId == "1" } }
        assertTrue(status.getActiviePlanDetails().none { it.planId == "1" })
    }
}
