/*
 * Runs reading-plan features against the stub server, calling the screens' own request functions,
 * actions and closures directly rather than tapping. A private start brings up the stub server,
 * paces frames, launches MainActivity with a theme and a Wi-Fi network, and idles. The private
 * waitFor and open helpers then step the main looper between checks. The tests cover storing the
 * home's data, a search, a reminder's alarm and notification, and a started plan moving to
 * completed once every reading of its last day is ticked.
 */
package com.velrovan.rsvbible.plans

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingplan_search.Data
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.readingplans.getplandayListbydate
import com.velrovan.rsvbible.view.readingplans.readingPlanCategoryListApiCall
import com.velrovan.rsvbible.view.readingplans.listofplanIdbyday
import com.velrovan.rsvbible.view.readingplans.searchplanApi
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.home.HomeLazyScrollViewClosure1x2x2x1x1x1
import com.velrovan.rsvbible.view.home.indexvalue
import com.velrovan.rsvbible.view.readingplans.OpenGridPlanDetailsAction
import com.velrovan.rsvbible.view.readingplans.ReadingplandescReadingplandescUIClosure2x2x1x1
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblecategory_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import android.app.AlarmManager
import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.app.NotificationManager
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.rsvbible.view.readingplans.setAlarm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Reading plans from the app's start, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ReadingPlansTest {

    private fun start(): MainActivity {
        // The stub server starts before the activity so that the screens' first requests reach it.
        TestServer.start()
        // frames 100 ms apart, so a bounded idle runs a few frames of the screens' endless animations
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The theme is stored once the activity exists, since the splash reads it while its delay
        // runs.
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        // The active network is given Wi-Fi transport, so code that checks connectivity treats the
        // device as online.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        return activity
    }

    private fun waitFor(condition: () -> Boolean) {
        // Conditions get 15 seconds of wall-clock time.
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // The real sleep gives requests on background threads time to finish between looper
            // idles.
            Thread.sleep(20)
        }
        // The condition is evaluated once more here, so a timeout fails with an assertion error
        // rather than returning quietly.
        assertTrue(condition())
    }

    private fun open(route: String) {
        // The app's global NavController is used directly; !! fails if the app has not set it yet.
        utils.navControllerrs!!.navigate(route)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    @Test
    fun homeStoresThePlansAndCategoriesOfTheServer() {
        val activity = start()
        open(Screen.readingplanshome.route)
        val plans = ViewModelProvider(activity)[readplan_planDetails_viewmodel::class.java]
        val categories = ViewModelProvider(activity)[readingBiblecategory_viewmodel::class.java]
        // the screen's two requests: plans of every length, then the categories
        val loader = mutableStateOf(0)
        getplandayListbydate(activity, mutableStateOf("0"), loader)
        waitFor { loader.value == 1 }
        readingPlanCategoryListApiCall(activity, loader)
        waitFor { loader.value == 2 }
        // Both the plans stored for listofplanIdbyday and the stored categories must be non-empty.
        assertTrue(plans.currentUpdatedPlanfromApi(listofplanIdbyday).isNotEmpty() && categories.getAllreadingBibleCategory().isNotEmpty())
        // The requests must leave the home as the current destination.
        assertEquals(Screen.readingplanshome.route, utils.navControllerrs!!.currentDestination?.route)
    }

    @Test
    fun searchFindsAPlan() {
        val activity = start()
        open(Screen.readingplansearchScreen.route)
        val hits = ArrayList<Data>()
        // The search sets the state to "Result" when it finishes, and it fills hits with the
        // matches.
        val state = mutableStateOf("Search")
        searchplanApi(activity, "gospels", state, hits)
        waitFor { state.value == "Result" }
        assertTrue(hits.isNotEmpty())
    }

    @Test
    fun aPlanReminderPostsItsDayOnTheTasksChannel() {
        val activity = start()
        // The row's own time is 0; setAlarm below is given the trigger time separately.
        val reminder = readingplan_reminder_Entity(7, "1", "Gospels", "", "2", "7", 0L, false, "1", "Bible", "7", "", "", "", "")
        val at = System.currentTimeMillis() + 60_000
        // Exact alarms are allowed so that setAlarm can schedule the alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        setAlarm(reminder, activity, at)
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        // The next alarm clock must be the time passed to setAlarm.
        assertEquals(at, activity.getSystemService(AlarmManager::class.java)!!.nextAlarmClock!!.triggerTime)
        // the alarm fires: its broadcast reaches the reminder receiver
        val fired = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .single { it.component?.className == ReminderAlarmReceiver::class.java.name }
        // Robolectric does not fire the alarm, so the receiver is invoked with the recorded
        // intent.
        ReminderAlarmReceiver().onReceive(activity.application, fired)
        // The notification is posted under 7, the reminder's id.
        val posted = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(7)
        assertEquals("to_do_list", posted.channelId)
        // The content intent carries the plan id as the "planid" string extra.
        assertEquals("1", shadowOf(posted.contentIntent).savedIntent.getStringExtra("planid"))
    }

    @Test
    fun aStartedPlanWhoseLastDayIsTickedMovesToCompleted() {
        // While paused, frames advance only as the explicit idles move the clock, so the endless
        // indicator cannot stall the waits.
        ShadowChoreographer.setPaused(true) // the page's progress indicator animates endlessly: frames only as the idles move the clock
        // A fixed device id gives any code that reads ANDROID_ID a value to use.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "plans-test-device")
        val activity = start()
        // the Bible that onboarding copies from assets/database/bible.db: the page keeps only chapters it holds
        BibleDatabase.isdatabaseUpdated = false
        BibleDatabase.BibleInstance(activity)
        waitFor { BibleDatabase.isdatabaseUpdated }
        val loader = mutableStateOf(0)
        getplandayListbydate(activity, mutableStateOf("0"), loader)
        waitFor { loader.value == 1 }
        // open stub plan 1 (7 days from Matthew 1, 4 chapters a day) from the home list
        val list = ViewModelProvider(activity)[readplan_planDetails_viewmodel::class.java].currentUpdatedPlanfromApi(listofplanIdbyday)
        // The action is built for plan "1"'s index in the home list and invoked at once, which
        // navigates to that plan's page.
        OpenGridPlanDetailsAction(list, list.indexOfFirst { it.planId == "1" }, utils.navControllerrs!!)()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // the page stores the days the server names, numbered from 0 as the Bible table is
        val days = ViewModelProvider(activity)[readingplanactivity_viewmodel::class.java]
        // 28 stored entries are 7 days of 4 chapters each.
        waitFor { days.getplandayactivity_details("1").size == 28 }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // Day 1's first entry is stored as book "39" and chapter "0".
        assertEquals(listOf("39", "0"), days.getParticularPlanactivityandParticularday("1", 1).first().let { listOf(it.booknum, it.chapternum) })

        // the start button stores the plan as active
        val status = ViewModelProvider(activity)[readingplans_daysdetails_and_status_viewmodel::class.java]
        val started = mutableStateOf(false)
        // This closure is the page's start button; invoking it writes the active-plan row.
        ReadingplandescReadingplandescUIClosure2x2x1x1(mutableIntStateOf(0), mutableStateOf(false), started, status, activity,
            mutableStateOf(false), ViewModelProvider(activity)[readingplan_reminder_viewmodel::class.java])()
        waitFor { status.getActiviePlanDetails().any { it.planId == "1" } }

        // each day read on the reading screen is ticked off there, entry by entry; only the last tick completes the plan
        for (day in 1..7) {
            val reader = days.getParticularPlanactivityandParticularday("1", day)
            for (i in reader.indices) {
                // Checked before each tick, this shows the plan is not completed by any tick
                // before the last.
                assertTrue(status.getCompletedPlanDetails().none { it.planId == "1" })
                // The closure reads indexvalue to pick which entry of the day it ticks.
                indexvalue.intValue = i
                // Each call ticks one entry, as the reading screen would for entry i of the day.
                HomeLazyScrollViewClosure1x2x2x1x1x1(status, reader, mutableStateOf(Color.White), days, activity)()
            }
        }
        // Completion is written asynchronously, so the test waits for it.
        waitFor { status.getCompletedPlanDetails().any { it.planId == "1" } }
        // Once the plan is completed, it must no longer be listed as active.
        assertTrue(status.getActiviePlanDetails().none { it.planId == "1" })
    }
}
