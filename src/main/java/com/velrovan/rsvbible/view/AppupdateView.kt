/*
 * Decides when to show the in-app update dialog and draws it. AppUpdate asks Play Core for update
 * info, and a success listener may set openDialogCustom to true; which check runs depends on the
 * stored UpdateVersionCode, UpdateSkipCount and UpdateTimeStamp in sharedHelper. The listener runs
 * after AppUpdate has returned, so the dialog opens on a later recomposition. AppUpdateDesgin
 * shows a Card dialog for as long as that state is true. The closure classes also write these
 * preference keys, so their meaning must stay in step across all three files.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils.Companion.dark
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import java.util.Calendar

fun AppUpdate(activity: MainActivity, openDialogCustom: MutableState<Boolean>) {
    // Without a connection nothing is queried and the dialog state is left untouched.
    if (checkForInternet(activity)) {
        val context: Context = activity
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // A stored version code of 0 takes the first-prompt path: any allowed available update
        // records its version code and opens the dialog.
        if (sharedHelper.getInt(context, "UpdateVersionCode") == 0) {
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                    sharedHelper.putInt(activity, "UpdateVersionCode", appUpdateInfo.availableVersionCode())
                    openDialogCustom.value = true
                }
            }
        } else {
            if (sharedHelper.getInt(context, "UpdateVersionCode") != 21) {
                // diff is the time elapsed since UpdateTimeStamp, for example 5 days 3 hours gives
                // days = 5 and hours = 3.
                val diff = Calendar.getInstance().timeInMillis - sharedHelper.getLong(context, "UpdateTimeStamp")
                val days = (diff / 86400000).toInt()
                val hours = ((diff - 86400000 * days) / 3600000).toInt()
                val minutes = ((diff - 86400000 * days - 3600000 * hours) / 60000).toInt()
                // After at least 5 days and fewer than 3 skips, the dialog is offered again
                // whatever the stored version code is.
                if (days >= 5 && sharedHelper.getInt(context, "UpdateSkipCount") < 3) {
                    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                            sharedHelper.putInt(activity, "UpdateVersionCode", appUpdateInfo.availableVersionCode())
                            openDialogCustom.value = true
                        }
                    }
                    // Returning here keeps the skip-count check below from attaching a second
                    // listener to the same task.
                    return
                }
            }
            // With two or more skips, the prompt reappears only for a version code that differs
            // from the stored one. Showing it records the new code and resets the skip count to 0.
            // For example, a skip count of 2 with only 3 days elapsed falls through to here.
            if (sharedHelper.getInt(context, "UpdateSkipCount") >= 2) {
                appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                    if (sharedHelper.getInt(activity, "UpdateVersionCode") != appUpdateInfo.availableVersionCode()) {
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                        ) {
                            sharedHelper.putInt(activity, "UpdateVersionCode", appUpdateInfo.availableVersionCode())
                            sharedHelper.putInt(activity, "UpdateSkipCount", 0)
                            openDialogCustom.value = true
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun AppUpdateDesgin(activity: MainActivity, openDialogCustom: MutableState<Boolean>) {

    if (openDialogCustom.value) {
        // The empty dismiss handler means back presses and outside taps do not close the dialog;
        // only setting openDialogCustom to false does.
        Dialog(onDismissRequest = { }) {
            // The dark preference is read once, when the dialog content first composes, and later
            // changes are not seen while it stays composed.
            val isDark = remember {
                mutableStateOf(sharedHelper.getBoolean(activity,dark))
            }

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = Color(android.graphics.Color.parseColor(if(isDark.value) "#454545" else "#f6f6f6"))
            ) {AppUpdateDesginContent(isDark, activity, openDialogCustom) }
        }
    }
}
