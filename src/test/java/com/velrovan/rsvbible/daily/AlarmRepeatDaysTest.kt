/*
 * Walks the alarm list and edit screen to check how repeat days are stored, and that the edit
 * screen's shared state does not carry over from one alarm to the next. The screen keeps its time,
 * repeat switch and day list in top-level state, which this test resets first and then sets
 * directly. The Room dao is read to see what Set alarm stored, and Robolectric's alarm shadow to
 * see what was scheduled. The second half relies on the first alarm already being in the list.
 */
package com.velrovan.rsvbible.daily

import android.Manifest
import android.app.AlarmManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.places.find
import com.velrovan.rsvbible.places.hasText
import com.velrovan.rsvbible.places.tap
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.view.AlarmScreens.DayEnable
import com.velrovan.rsvbible.view.AlarmScreens.alarmTitle
import com.velrovan.rsvbible.view.AlarmScreens.dayList
import com.velrovan.rsvbible.view.AlarmScreens.hours_Time
import com.velrovan.rsvbible.view.AlarmScreens.minites_Time
import com.velrovan.rsvbible.view.AlarmScreens.repeatDoggle
import com.velrovan.rsvbible.view.AlarmScreens.selectAm_Pm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.text.SimpleDateFormat

/**
 * Turning Repeat on on the alarm edit screen lets the user pick the days, and the alarm is stored with them;
 * a new alarm added after that one was opened does not take its time, repeat and days;
 * that new alarm, left at the wheel's 12:00 PM, is stored and scheduled at 12:00, also when saved again.
 */
@RunWith(RobolectricTestRunner::class)
class AlarmRepeatDaysTest {
    @Test
    fun twoPickedDaysAreStoredWithTheAlarmAndNotCarriedToTheNext() {
        // That state outlives a test in the same JVM. Every day is therefore replaced with a
        // disabled copy, and repeat is turned off, before the screen opens.
        repeatDoggle.value = false; dayList.replaceAll { DayEnable(it.day, false) } // a previous test's
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = Ui.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Ui.open(Screen.alarmHomeScreen.route)
        tap(activity, "Add Alarm")
        assertEquals(Screen.alarmEditScreen.route, Ui.route())
        hours_Time = 6; minites_Time = 45; selectAm_Pm.value = true; alarmTitle = "Psalms" // 6:45 AM

        // the switch in the Repeat row
        val (label, root) = find(activity, hasText(activity.getString(R.string.repeat)))!!
        // The switch is the toggleable node whose vertical span contains the centre of the Repeat
        // label, that is, the one in the same row.
        val switch = nodes(root).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null &&
            label.boundsInWindow.center.y in it.boundsInWindow.top..it.boundsInWindow.bottom }
        fingerTap(switch, root)
        // Lets the day picker compose before its day labels are tapped.
        Ui.idle(5)
        tap(activity, "Tue")
        tap(activity, "Thu")
        tap(activity, activity.getString(R.string.ok))
        tapSetAlarm(activity)

        val dao = bibleDatabase.getInstance(activity).alarmclockDao()
        val stored = dao.showAllAlarms().single()
        assertEquals(true, stored.isRepeatEnable)
        // Days run from Monday to Sunday, so Tue and Thu are the second and fourth entries.
        assertEquals(listOf(false, true, false, true, false, false, false),
            listOf(stored.mon, stored.tue, stored.wed, stored.thu, stored.fri, stored.sat, stored.sun))

        // that alarm opened for editing and left, Add Alarm starts from the edit screen's defaults (12, no repeat)
        tap(activity, "Psalms")
        assertEquals(Screen.alarmEditScreen.route, Ui.route())
        activity.onBackPressedDispatcher.onBackPressed()
        Ui.waitFor { !Ui.shows(activity, "Vibration") } // the edit screen has gone (it lies on top while it leaves)
        tap(activity, "Add Alarm")
        tapSetAlarm(activity) // left at the wheel's 12:00 PM, whose "00" is its 60
        val added = dao.showAllAlarms().single { it.alarmTitle != "Psalms" } // ids are seconds: both may share one
        // Hour 12, minute 0 and repeat off: the edit screen's defaults, not the 6:45 with repeat
        // of Psalms.
        assertEquals(listOf(12, 0, 0), listOf(added.hour, added.minite, if (added.isRepeatEnable) 1 else 0))
        assertEquals(List(7) { false }, listOf(added.mon, added.tue, added.wed, added.thu, added.fri, added.sat, added.sun))
        // stored and scheduled at 12:00, and still so after it is opened and saved unchanged
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        assertEquals("12:00", SimpleDateFormat("HH:mm").format(added.timestamp))
        // The scheduled alarm is found by its idAlarm extra and must fire at exactly the stored
        // timestamp.
        assertEquals(added.timestamp, alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.getIntExtra("idAlarm", -1) == added.id }.triggerAtTime)
        // The added alarm's row in the list, opened and then saved again without changes.
        tap(activity, "Default Alarm")
        tapSetAlarm(activity)
        // Read back by id after the second save.
        assertEquals("12:00", SimpleDateFormat("HH:mm").format(dao.getDetailsById(added.id).timestamp))
    }
}
