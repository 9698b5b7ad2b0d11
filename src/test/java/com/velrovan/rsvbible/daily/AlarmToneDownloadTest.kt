package com.velrovan.rsvbible.daily

import android.Manifest
import android.os.Environment
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.places.tap
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.AlarmScreens.onetimecall_api_category
import com.velrovan.rsvbible.view.AlarmScreens.onetimecall_api_songList
import com.velrovan.rsvbible.view.AlarmScreens.removeAddApiCall
import com.velrovan.rsvbible.view.AlarmScreens.userSelectedUri
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** On the alarm edit screen, a tone picked from a category is fetched, stored, downloaded, chosen and saved with the alarm. */
@RunWith(RobolectricTestRunner::class)
class AlarmToneDownloadTest {
    @Test
    fun aPickedToneIsDownloadedChosenAndSavedWithTheAlarm() {
        // a previous test's tone and fetches
        userSelectedUri = ""; onetimecall_api_category = 0; removeAddApiCall = 0; onetimecall_api_songList = 0
        ShadowEnvironment.addExternalDir("sdcard") // tones are kept under obbDir
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val activity = Ui.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
        utils.sharedHelper.putString(activity, "LanguageCode", "en")
        Ui.open(Screen.alarmEditScreen.route)
        tap(activity, activity.getString(R.string.setalarmtone))
        Ui.waitFor { Ui.shows(activity, "Morning Tones") }
        tap(activity, "Morning Tones")
        Ui.waitFor { Ui.shows(activity, "Morning Tones 1") }
        // the phone's back on the tones goes back to the categories, on the edit screen
        activity.onBackPressedDispatcher.onBackPressed()
        Ui.idle(10)
        assertEquals(Screen.alarmEditScreen.route, Ui.route())
        tap(activity, "Morning Tones")
        Ui.waitFor { Ui.shows(activity, "Morning Tones 1") }
        tap(activity, "Morning Tones 1")
        tap(activity, activity.getString(R.string.setalarmtone)) // the player dialog's button

        // the tone is chosen once its download has ended
        val tone = File(activity.obbDir, "AlarmTone/1101.mp3")
        Ui.waitFor { userSelectedUri == "1101" }
        assertArrayEquals(File("stubs/server/files/placeholder.mp3").readBytes(), tone.readBytes())
        assertEquals("Morning Tones 1", bibleDatabase.getInstance(activity).alarmToneSong_Dao().getSongDetailBySongId("1101")?.songName)
        // the tone row names it (the sheet closed), and Set alarm saves it with the alarm
        Ui.waitFor { Ui.shows(activity, "Morning Tones 1") && !Ui.shows(activity, "Morning Tones") }
        tapSetAlarm(activity)
        assertEquals("1101", bibleDatabase.getInstance(activity).alarmclockDao().showAllAlarms().single().alarmSound)
    }
}
