/*
 * Clears utils.shhowHomeLocationEnablePermissionDialog and then opens the system app-details
 * settings screen for this app's own package.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.content.Intent
import android.net.Uri
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

class NearbychurchfunctionsLocationRedirectPermissionDialogClosure2x1x1x1x2(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        utils.shhowHomeLocationEnablePermissionDialog.value = false
        Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // ACTION_APPLICATION_DETAILS_SETTINGS picks the app to show from a "package" scheme
            // URI, here built from mainActivity.packageName.
            data = Uri.fromParts("package", mainActivity.packageName, null)
            mainActivity.startActivity(this)
        }
    }
}
