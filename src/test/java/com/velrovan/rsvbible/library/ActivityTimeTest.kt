/*
 * Checks both the app activity screen and the counting of screen time. freshStart gives a new
 * activity for the named device. The test opens the settings route, finds the App activity entry
 * by its route in SettingFeatureList and taps its title by finger. Once only one scrollable list
 * remains, it scrolls to the time item and reads the hours. The process ON_START and ON_STOP
 * events are then sent straight to the activity's timerManager just over a second apart, and
 * elapsed_time must grow by at least that much.
 */
package com.velrovan.rsvbible.library

import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.freshStart
import com.velrovan.rsvbible.reading.nodes
import com.velrovan.rsvbible.reading.texts
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.SettingFeatureList
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From a fresh start: Settings > App activity (by finger) shows the time since the app came to the front, from
 * the pref "start_time" that MainActivity's TimerManager writes on the process's ON_START, and TimerManager
 * adds the time the app was in front to pref "elapsed_time".
 */
@RunWith(RobolectricTestRunner::class)
class ActivityTimeTest {
    /**
     * Scrollable lists are the nodes that have a ScrollToIndex action. A count of one on the
     * activity route means the settings list is no longer composed.
     */
    private fun lists() = nodes().filter { it.config.contains(SemanticsActions.ScrollToIndex) }

    @Test
    fun screenTimeIsCountedAndTheActivityScreenOpens() {
        val activity = freshStart("activity-time-device")
        utils.navControllerrs!!.navigate(Screen.newSettingScreen.route)
        waitFor { SettingFeatureList.isNotEmpty() }
        fingerTapText(SettingFeatureList.first { it.Screen == Screen.AppActivity.route }.titleName)
        waitFor { utils.navControllerrs!!.currentDestination?.route == Screen.AppActivity.route && lists().size == 1 } // the settings list gone
        lists()[0].config[SemanticsActions.ScrollToIndex].action!!.invoke(3) // the time, the list's last item
        waitFor { shows("Hours") }
        // A first start leaves the streak at 1.
        assertEquals(1, utils.sharedHelper.getInt(activity, "appstreak"))
        // The hours value is the text just before the "Hours" label. The assertion message is the
        // full text list, so a failure shows what was on screen.
        assertEquals(texts().toString(), "00", texts().let { it[it.indexOf("Hours") - 1] }) // started moments ago

        // the process lifecycle's start and stop, as MainActivity's TimerManager receives them
        val process = ProcessLifecycleOwner.get()
        activity.timerManager.onStateChanged(process, Lifecycle.Event.ON_START)
        // Just over a second passes between the two events, so elapsed_time can reach 1000 ms.
        Thread.sleep(1100) // TimerManager reads the wall clock
        activity.timerManager.onStateChanged(process, Lifecycle.Event.ON_STOP)
        // The check uses at least rather than equal, since the sleep may run longer than asked.
        assertTrue(utils.sharedHelper.getLong(activity, "elapsed_time") >= 1000L)
    }
}
