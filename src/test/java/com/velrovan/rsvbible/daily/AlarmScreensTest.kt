/*
 * Runs the app from launch to the alarm screens without the shared Ui helpers, driving the main
 * looper by hand. The choreographer is paused, so frames come only as the looper's clock is
 * advanced, and each step is followed by simulated idle time. The splash is waited out in real
 * time. The test then navigates to the alarm list, presses Add Alarm, fills the edit screen's
 * shared state and presses Set alarm. Finally it checks the Room row, the alarm recorded by
 * Robolectric's shadow and the route the app returns to.
 */
package com.velrovan.rsvbible.daily

import android.Manifest
import android.app.AlarmManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.AlarmScreens.alarmTitle
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver
import com.velrovan.rsvbible.view.AlarmScreens.hours_Time
import com.velrovan.rsvbible.view.AlarmScreens.minites_Time
import com.velrovan.rsvbible.view.AlarmScreens.selectAm_Pm
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** From the alarm list, a new alarm set on the edit screen is stored and scheduled, and the list opens again. */
@RunWith(RobolectricTestRunner::class)
class AlarmScreensTest {

    /** The clickable node whose subtree shows the given text. */
    private fun clickable(activity: MainActivity, text: String): SemanticsNode? {
        // Depth-first search of the view tree for the first view that is a Compose root for tests.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // True when this node or any descendant carries exactly the text. The unmerged tree keeps
        // text on child nodes, so the clickable parent has to look down.
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { shows(it) }
        // A pre-order walk, so the outermost clickable node that shows the text wins. It returns
        // null when no node does, which callers turn into a failure with !!.
        fun search(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && shows(node)) node
            else node.children.firstNotNullOfOrNull { search(it) }
        return search(find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun aNewAlarmIsStoredAndSet() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves (the time picker scrolls without end)
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // the splash's own navigation (to onboard) must not come after the test's
        val end = System.currentTimeMillis() + 60_000 // its start-up calls run on the IO threads, in real time
        // Polls while the route is missing or still splash, for at most 60 s of real time. Each
        // pass advances the looper by 100 ms and sleeps 30 ms so the IO threads can move. Once the
        // deadline passes, the test carries on regardless.
        while (utils.navControllerrs?.currentDestination?.route.let { it == null || it == "splash" } && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(30)
        }
        utils.navControllerrs!!.navigate(Screen.alarmHomeScreen.route)
        // Ten advances of 100 ms give navigation and composition one second of simulated time.
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        // The node's click action is invoked directly rather than through a touch.
        clickable(activity, "Add Alarm")!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals(Screen.alarmEditScreen.route, utils.navControllerrs!!.currentDestination?.route)

        // 7:30 AM, as the time picker and title field leave them
        hours_Time = 7; minites_Time = 30; selectAm_Pm.value = true; alarmTitle = "Morning prayer"
        clickable(activity, activity.getString(R.string.set_alarm))!!.config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

        val stored = bibleDatabase.getInstance(activity).alarmclockDao().showAllAlarms().single()
        // The active flag is mapped to 1 or 0 so that all three values compare in one list.
        assertEquals(listOf(7, 30, 1), listOf(stored.hour, stored.minite, if (stored.isAlarmActive) 1 else 0))
        assertEquals("Morning prayer", stored.alarmTitle)
        val set = shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component?.className == alarm_AlarmReceiver::class.java.name }
        // The scheduled intent carries the stored row's id, which links the alarm to its row.
        assertEquals(stored.id, shadowOf(set.operation).savedIntent.getIntExtra("idAlarm", -1))
        assertEquals(Screen.alarmHomeScreen.route, utils.navControllerrs!!.currentDestination?.route)
    }
}
