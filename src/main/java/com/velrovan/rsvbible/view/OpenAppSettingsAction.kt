/*
 * Closes the given dialog, then opens the system app-details settings screen for this app.
 */
package com.velrovan.rsvbible.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity

internal class OpenAppSettingsAction(
    private val openDialog: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        // The dialog is cleared before the settings screen starts.
        openDialog.value = false
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI built from the activity's package name chooses which app's details
            // page opens.
            data = Uri.fromParts(
                "package", mainActivity.packageName, null
            )
        }.also(mainActivity::startActivity)
    }
}
