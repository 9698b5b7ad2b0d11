/*
 * Checks both ways a reading-plan reminder's notification is used. `remind` builds a reminder row
 * and hands it straight to ReminderAlarmReceiver, which posts notification 7. One test starts the
 * app with that notification's content intent and expects the plan page at the stored plan and
 * day. The other fires the notification's single action and expects the row marked done and the
 * notification removed.
 */
package com.velrovan.rsvbible.plans

import android.app.NotificationManager
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.rsvbible.view.readingplans.currentday
import com.velrovan.rsvbible.view.readingplans.planId
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent

/** A plan reminder's tap opens its plan at its day, and its action marks the day done. */
@RunWith(RobolectricTestRunner::class)
class PlanReminderTest {

    /** The reminder of day 3 of stub plan 1, as the active plans screen's time picker stores it, fired by its alarm. */
    private fun remind(): readingplan_reminder_Entity {
        // The receiver is called directly here, so no alarm is involved.
        val app = RuntimeEnvironment.getApplication()
        val reminder = readingplan_reminder_Entity(7, "1", "Life of Jesus in a Week", "A short plan through the four gospels.", "2", "7",
            System.currentTimeMillis(), false, "1", "Gospels", "7", "plan_1.jpg", "", "Stub Publisher", "publisher")
        // The receiver reads the entity from the "task_info" extra, the same key the alarm's
        // intent uses.
        ReminderAlarmReceiver().onReceive(app, Intent(app, ReminderAlarmReceiver::class.java).putExtra("task_info", reminder))
        return reminder
    }

    @Test
    fun theReminderTapOpensThePlanAtItsDay() {
        val app = RuntimeEnvironment.getApplication()
        // These preferences are stored before the activity starts, since the app reads them as it
        // launches.
        utils.sharedHelper.putBoolean(app, utils.onboard, true) // past onboarding, as the tap finds the app
        utils.sharedHelper.putInt(app, "BIBLECATEGORYVALUE", 1)
        remind()
        // The notification is looked up by 7, the reminder's id, and its content intent is
        // unwrapped to the intent it would launch.
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(7).contentIntent).savedIntent
        // Starting with that intent sends its extras through the splash.
        Ui.start(tap)
        // the splash reads the tap's extras once its delay is over
        Ui.waitFor { Ui.route() == Screen.readingplansdesc.route }
        // The fifth field "2" of the reminder must arrive as the Int 2 in currentday. The list
        // compares elements with equals, so the string "2" would not pass.
        assertEquals(listOf("1", 2), listOf(planId, currentday))
    }

    @Test
    fun theReminderActionMarksTheDayDoneAndClearsTheNotification() {
        val activity = Ui.start()
        val reminders = ViewModelProvider(activity)[readingplan_reminder_viewmodel::class.java]
        // The row must exist in the database before the action fires, or there would be nothing to
        // mark done.
        reminders.insertreadingplanreminderEntity(remind())
        val manager = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // single() fails if the notification carries no action or more than one; send() fires the
        // action's pending intent.
        manager.getNotification(7).actions.single().actionIntent.send()
        // The wait needs both effects: the stored status is true and notification 7 is gone.
        Ui.waitFor { reminders.getPlansbyplanid("1").status && manager.getNotification(7) == null }
        // The table still holds exactly one reminder row, and it is the one marked done.
        assertTrue(reminders.getAllreadingplanReminder().single().status)
    }
}
