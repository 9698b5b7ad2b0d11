/*
 * Checks the path from a granted notification permission to the exact-alarm setting. With exact
 * alarms denied through ShadowAlarmManager, the test waits for the start to request a permission
 * and answers it as granted. It then waits for a dialog whose semantics tree holds a clickable Yes
 * node. Clicking that node must start the schedule-exact-alarm settings intent and turn both flags
 * of notificationPopupState off.
 */
package com.velrovan.rsvbible.start

import android.content.pm.PackageManager
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.view.home.notificationPopupState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Notifications granted while exact alarms are not allowed bring the exact-alarm prompt, whose Yes opens that setting. */
@RunWith(RobolectricTestRunner::class)
class ExactAlarmPromptTest {

    @Test
    fun grantedNotificationsLeadToTheExactAlarmSetting() {
        ShadowChoreographer.setPaused(true)
        // Exact alarms are reported as not allowed before the activity starts, so the check made
        // after the grant finds them denied.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The request is not there right after setup, so the test waits until it has been made.
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission

        // The result is delivered by hand, with one grant for the single requested permission, in
        // place of the system dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val yes = activity.getString(R.string.yes)
        // Searches only the latest dialog's window, through its Compose semantics nodes, for a
        // node that shows the Yes text and has a click action. It returns null while no dialog is
        // open.
        fun yesButton() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { nodes(it) }.orEmpty().firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == yes } && node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        waitFor { yesButton() != null }

        // The click action is called directly, as a tap would call it.
        yesButton()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(activity).nextStartedActivity.action)
        // Both flags false means the notification prompt has closed after Yes.
        assertEquals(Pair(false, false), notificationPopupState)
    }
}
