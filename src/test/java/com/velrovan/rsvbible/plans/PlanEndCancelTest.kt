/*
 * Seeds plan 1 as started, stores its reminder and schedules that reminder's alarm, then opens the
 * plan's page. There it checks that Cancel on the end-plan popup leaves the alarm scheduled and
 * that confirming the popup removes it. reminderSet is the one probe for both checks: it looks
 * through the shadow AlarmManager for a pending intent aimed at ReminderAlarmReceiver. The plan
 * page is reached by setting planId, planName and plandayCount before the navigation.
 */
package com.velrovan.rsvbible.plans

import android.app.AlarmManager
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.library.fingerTapText
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.rsvbible.view.readingplans.apiOneTimeRun
import com.velrovan.rsvbible.view.readingplans.planId
import com.velrovan.rsvbible.view.readingplans.planName
import com.velrovan.rsvbible.view.readingplans.plandayCount
import com.velrovan.rsvbible.view.readingplans.setAlarm
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** Cancel on the end-plan popup leaves the running plan with its reminders; its end button removes them. */
@RunWith(RobolectricTestRunner::class)
class PlanEndCancelTest {

    @Test
    fun cancellingTheEndPopupKeepsThePlansReminderAlarm() {
        val activity = Ui.start()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // stub plan 1 started (a row as the start button writes it), with a reminder set for its first day
        ViewModelProvider(activity)[readingplans_daysdetails_and_status_viewmodel::class.java].insertplandatas(
            readingplans_daysdetails_and_status(0, "1", "Gospels", "7", "", "1", 1, "", "Life of Jesus in a Week", "", "Stub Publisher", "",
                1, "39", "0", "", 0, System.currentTimeMillis(), 1, 0))
        // The reminder time is a minute ahead, so the alarm is set for a moment still to come.
        val reminder = readingplan_reminder_Entity(7, "1", "Life of Jesus in a Week", "", "0", "7", System.currentTimeMillis() + 60_000,
            false, "1", "Gospels", "7", "", "", "Stub Publisher", "")
        ViewModelProvider(activity)[readingplan_reminder_viewmodel::class.java].insertreadingplanreminderEntity(reminder)
        // The alarm is scheduled directly, with the reminder's own timestamp, rather than through
        // the reminder screen.
        setAlarm(reminder, activity, reminder.remindertimestamp)
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        // Alarms are matched by the receiver class of the saved intent, so alarms aimed at other
        // receivers do not count.
        fun reminderSet() = alarms.scheduledAlarms.any { shadowOf(it.operation).savedIntent.component?.className == ReminderAlarmReceiver::class.java.name }
        // This baseline makes the later check meaningful: without it, an alarm that was never set
        // would pass the check after Cancel.
        assertTrue(reminderSet())

        // the plan's page, as a tap on the plan opens it
        apiOneTimeRun = 0
        // These values select which plan the page shows and must be set before Ui.open.
        planId = "1"
        planName = "Life of Jesus in a Week"
        plandayCount = "7"
        Ui.open(Screen.readingplansdesc.route)
        Ui.waitFor { Ui.shows(activity, activity.getString(R.string.endplan)) }
        fingerTapText(activity.getString(R.string.endplan))
        Ui.waitFor { Ui.shows(activity, activity.getString(R.string.are_you_sure_want_to_End_this_Plan)) }
        fingerTapText(activity.getString(R.string.label_cancel))
        // The check waits for the popup to close, so it sees the state after the dismissal and not
        // while the popup is still up.
        Ui.waitFor { !Ui.shows(activity, activity.getString(R.string.are_you_sure_want_to_End_this_Plan)) }
        assertTrue(reminderSet())

        // ending it for good, with the popup's own end button, removes the reminder
        fingerTapText(activity.getString(R.string.endplan))
        Ui.waitFor { Ui.shows(activity, activity.getString(R.string.are_you_sure_want_to_End_this_Plan)) }
        fingerTapText(activity.getString(R.string.endplan))
        // Waiting instead of asserting once lets the removal land after the tap.
        Ui.waitFor { !reminderSet() }
    }
}
