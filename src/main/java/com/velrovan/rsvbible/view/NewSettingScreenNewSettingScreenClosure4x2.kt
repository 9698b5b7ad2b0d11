/*
 * Callback that opens the system screen for allowing exact alarm scheduling, then clears
 * alarmPermissionRequested.
 */
package com.velrovan.rsvbible.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

internal class NewSettingScreenNewSettingScreenClosure4x2(
    private val mainActivity: MainActivity,
    private val alarmPermissionRequested: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The "package:" URI built from this app's package name makes the settings screen show
        // this app's entry.
        mainActivity.startActivity(
            Intent(
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:${mainActivity.packageName}"),
            )
        )
        // Cleared right after the launch request, not when the user comes back from settings.
        alarmPermissionRequested.value = false
    }
}
