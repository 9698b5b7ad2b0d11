/*
 * Handles the notification-permission choice. If POST_NOTIFICATIONS is denied, it opens this app's
 * system settings page; otherwise it clears datareferance. In both cases it closes the prompt by
 * clearing permisstionask.
 */
package com.velrovan.rsvbible

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat

class MainActivityPermissionAskClosure2x1(val context: MainActivity, val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (ContextCompat.checkSelfPermission(
                context, android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // permission denied: open the app's system settings page
            val i2 = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The settings screen is started as a new task.
            i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This builds "package:<name>", which selects this app's details page.
            val uri2: Uri = Uri.fromParts("package", activity.packageName, null)
            i2.data = uri2
            activity.startActivity(i2)
        } else {
            datareferance.value = false
        }
        // This runs after either branch, so the prompt always closes.
        permisstionask.value = false
    }
}
