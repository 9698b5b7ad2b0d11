/*
 * Opens this app's details page in the system settings, where its permissions can be changed, then
 * closes the permission dialog by clearing openStoragePermission.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity


internal class AlarmEditScreenAlarmToneListCategoryClosure5x3(
    private val mainActivity: MainActivity,
    private val openStoragePermission: MutableState<Boolean>
) :Function0<Unit>{
    override fun invoke(){
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package-scheme URI names which app's details page the settings action shows.
        val uri = Uri.fromParts("package", mainActivity.packageName, null)
        intent.data = uri
        mainActivity.startActivity(intent)
        openStoragePermission.value = false
    }
}
