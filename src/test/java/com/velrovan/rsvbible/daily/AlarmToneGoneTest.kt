/*
 * Writes an alarm whose sound id "1101" matches no stored tone, opens that alarm from the alarm
 * list and waits for the tone sheet to show the "Morning Tones" category. The alarm row is written
 * before the alarm home screen is opened, so the tap on its label finds it.
 */
package com.velrovan.rsvbible.daily

import android.Manifest
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.places.tap
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An alarm whose tone is no longer stored (the deleted-tones sync dropped it) opens the tone sheet on the categories. */
@RunWith(RobolectricTestRunner::class)
class AlarmToneGoneTest {
    /**
     * There is no assert at the end; reaching "Morning Tones" in the last wait is the check.
     */
    @Test
    fun theToneSheetOfAnAlarmWhoseToneIsGoneOpensOnTheCategories() {
        val activity = Ui.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
        utils.sharedHelper.putString(activity, "LanguageCode", "en")
        // its tone 1101 is not in the tone table
        bibleDatabase.getInstance(activity).alarmclockDao().addNewAlarm(alarmclockentity((System.currentTimeMillis() / 1000).toInt(),
            System.currentTimeMillis(), 7, 30, true, "Evening psalm", false, 3, false,
            false, false, false, false, false, false, false, 0, 0, "1101", false))
        Ui.open(Screen.alarmHomeScreen.route)
        tap(activity, "Evening psalm")
        // Tapping the label opens the edit screen; the route is checked before the tone button is
        // tapped on it.
        assertEquals(Screen.alarmEditScreen.route, Ui.route())
        tap(activity, activity.getString(R.string.setalarmtone))
        Ui.waitFor { Ui.shows(activity, "Morning Tones") }
    }
}
