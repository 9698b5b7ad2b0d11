/*
 * Checks that a boot broadcast sets alarms again only for reading-plan reminders not marked done.
 * Two reminder rows are written to the database first, and then ACTION_BOOT_COMPLETED is sent. The
 * test expects exactly one alarm, at the pending row's time, whose intent targets
 * ReminderAlarmReceiver and carries that row.
 */
package com.velrovan.rsvbible.plans

import android.app.AlarmManager
import android.content.Intent
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.readingplan_reminder.ReminderAlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper

/** After a reboot the plan reminders not yet done are set again (RebootBroadcastReceiver). */
@RunWith(RobolectricTestRunner::class)
class PlanRebootTest {

    @Test
    fun bootSetsThePendingPlanRemindersAgain() {
        val app = RuntimeEnvironment.getApplication()
        // Exact alarms are allowed so that scheduling does not depend on the permission state.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // An hour ahead keeps both trigger times in the future.
        val at = System.currentTimeMillis() + 3_600_000
        // two reminders as the plan page stores them: day 3 still to read, and day 2 already marked done
        val reminders = bibleDatabase.getInstance(app).readingplanreminderdao()
        for ((id, done) in listOf(7 to false, 8 to true))
            // Each row's fifth field is id minus 4 and its time is at plus id. Row 7 therefore
            // fires at at + 7 and row 8 at at + 8, so the scheduled alarm can be told apart by its
            // time.
            reminders.insertReadingplanreminder_datas(readingplan_reminder_Entity(id, "1", "Life of Jesus in a Week", "", "${id - 4}", "7",
                at + id, done, "1", "Gospels", "7", "plan_1.jpg", "", "Stub Publisher", "publisher"))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The receiver runs on the main looper, so the broadcast has no effect until the looper
        // idles.
        ShadowLooper.idleMainLooper()
        val alarms = app.getSystemService(AlarmManager::class.java)!!
        // The next alarm clock is row 7's time, not row 8's.
        assertEquals(at + 7, alarms.nextAlarmClock!!.triggerTime)
        // single() fails if the done row was scheduled too, or if nothing was.
        val fired = shadowOf(alarms).scheduledAlarms.single().let { shadowOf(it.operation).savedIntent }
        assertEquals(ReminderAlarmReceiver::class.java.name, fired.component!!.className)
        // The receiver gets the whole entity back from the "task_info" extra as a Serializable,
        // and its id must be that of the pending row.
        assertEquals(7, (fired.getSerializableExtra("task_info") as readingplan_reminder_Entity).id)
    }
}
