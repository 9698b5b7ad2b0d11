package com.velrovan.rsvbible.daily

import android.Manifest
import android.app.AlarmManager
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.view.AlarmScreens.alarmTitle
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver
import com.velrovan.rsvbible.view.AlarmScreens.hours_Time
import com.velrovan.rsvbible.view.AlarmScreens.minites_Time
import com.velrovan.rsvbible.view.AlarmScreens.selectAm_Pm
import com.velrovan.rsvbible.view.AlarmScreens.userSelectedUri
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/** Job E.44 on the alarm edit screen: a tone chosen from the server's lists is downloaded and selected. */
@RunWith(RobolectricTestRunner::class)
class AlarmToneTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun openEditScreen(): MainActivity {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val activity = Ui.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
        Ui.open(Screen.alarmHomeScreen.route)
        Ui.open(Screen.alarmEditScreen.route)
        return activity
    }

    @Test
    fun aToneFromTheServerIsDownloadedAndChosen() {
        ShadowEnvironment.addExternalDir("external") // the shared storage that holds the app's obb folder
        val activity = openEditScreen()
        // the splash stores the tone server's app id and the language from the app's info
        Ui.waitFor { !utils.sharedHelper.getString(activity, "SOUND_APPID").isNullOrEmpty() && !utils.sharedHelper.getString(activity, "LanguageCode").isNullOrEmpty() }
        Ui.click(activity, activity.getString(R.string.setalarmtone))
        val categories = ViewModelProvider(activity)[alarmTonecategoryViewmodel::class.java]
        Ui.waitFor { categories.getAllAlarmToneCategory().isNotEmpty() && Ui.shows(activity, "Morning Tones") }
        Ui.click(activity, "Morning Tones")
        val tones = ViewModelProvider(activity)[alarmtoneviewmodel::class.java]
        Ui.waitFor { tones.getAllTones("51").isNotEmpty() && Ui.shows(activity, "Morning Tones 1") }
        Ui.click(activity, "Morning Tones 1")
        // the preview dialog's button downloads the tone into the folder the ringing alarm plays from
        Ui.click(activity, activity.getString(R.string.setalarmtone))
        val saved = File(activity.obbDir, "AlarmTone/1101.mp3")
        Ui.waitFor { saved.length() > 0 && userSelectedUri == "1101" }
    }
}
