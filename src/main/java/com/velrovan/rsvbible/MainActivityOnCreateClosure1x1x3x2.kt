/*
 * Callback that opens the system screen for granting this app exact-alarm scheduling, addressed by
 * its package URI.
 */
package com.velrovan.rsvbible

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState

internal class MainActivityOnCreateClosure1x1x3x2(
    private val activity: MainActivity,
    private val reuestAlarmPermission: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:${activity.packageName}")
            )
        )
        // Cleared right after launching, without waiting for the user's choice there.
        reuestAlarmPermission.value = false
    }
}
