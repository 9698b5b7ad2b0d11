/*
 * Requests notification permission on Android 13 and later, then offers a dialog that opens the
 * exact-alarm settings screen when canExactAlarmsBeScheduled reports false.
 * NotificationPermissionFlow owns the dialog flag and passes a setter lambda to
 * NotificationPermissionEffect, which calls it only from the permission-result callback. Both
 * composables write the shared notificationPopupState and autoPopupShow. Closing the dialog either
 * way resets notificationPopupState to (false, false) and moves autoPopupShow to DAILY_VERSE.
 */
package com.velrovan.rsvbible.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.setNotificationTime
import com.velrovan.rsvbible.view.home.AutoPopupStates
import com.velrovan.rsvbible.view.home.autoPopupShow
import com.velrovan.rsvbible.view.home.notificationPopupState

@Composable
fun NotificationPermissionFlow(mainActivity: MainActivity) {
    var showAlarmpopup by remember { mutableStateOf(false) }
    // The setter lambda is remembered, so the effect receives the same instance on every
    // recomposition. It can only set the flag to true; only the alarmPermission callbacks clear
    // it.
    val showAlarmPopup = remember { { showAlarmpopup = true } }

    // Trigger permission logic
    NotificationPermissionEffect(showAlarmPopup, activity =  mainActivity)

    if (showAlarmpopup) {
        // onDismissRequest is empty, so back presses and outside taps leave the dialog open. The
        // whole alarmPermission content is rendered in the confirmButton slot.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                // Theme colour from preferences, black when none is stored
                val themeColor = Color(
                    android.graphics.Color.parseColor(
                        if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty())
                            utils.sharedHelper.getString(mainActivity, utils.theme)
                        else "#000000"
                    )
                )
                alarmPermission(
                    onDismissRequest = {
                        autoPopupShow = AutoPopupStates.DAILY_VERSE
                        showAlarmpopup = false
                        notificationPopupState = Pair(false, false)
                    },
                    confirmButton = {
                        notificationPopupState = Pair(false, false)
                        autoPopupShow = AutoPopupStates.DAILY_VERSE
                        showAlarmpopup = false
                        mainActivity.startActivity(
                            Intent(
                                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                                Uri.parse("package:${mainActivity.packageName}")
                            )
                        )

                    }, themeColor, mainActivity = mainActivity, Modifier
                )
            }
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun NotificationPermissionEffect(
    showAlarmpopup: () -> Unit, activity: MainActivity) {

    val isPreview = LocalInspectionMode.current
    // Returning here skips both the permission APIs and setNotificationTime inside the preview
    // renderer.
    if (isPreview) return // Do nothing in Preview mode

    // The POST_NOTIFICATIONS runtime permission exists only from API 33. Below that,
    // setNotificationTime runs directly in the composable body, so every recomposition calls it
    // again.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        setNotificationTime(activity)
        return
    }

    val notificationPermissionState = rememberPermissionState(
        permission = Manifest.permission.POST_NOTIFICATIONS,
        onPermissionResult = { isGranted ->
            if (isGranted) {
                // A grant shows the alarm popup only when exact alarms are unavailable. A grant
                // with alarms already allowed changes no state here.
                if (!canExactAlarmsBeScheduled(activity))
                    showAlarmpopup()
            } else {
                notificationPopupState = Pair(false, false)
            }
        })

    // Keyed on the permission state object, so the check runs when this enters composition rather
    // than on every recomposition.
    LaunchedEffect(notificationPermissionState, block = {
        when (val status = notificationPermissionState.status) {
            is PermissionStatus.Denied -> {
                // A Denied status that asks for a rationale launches nothing.
                if (!status.shouldShowRationale) {
                    // The shared state is set before the request launches, and a denial in the
                    // result callback resets it to (false, false).
                    notificationPopupState = Pair(true, true)
                    notificationPermissionState.launchPermissionRequest()
                }
            }

            else -> {}
        }
    })
}
