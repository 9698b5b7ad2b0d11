/*
 * Permission callbacks for the backup flow, matching the import ones except that a granted
 * permission opens the picker for creating the backup CSV.
 */
package com.velrovan.rsvbible.view

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.PermissionState
import com.velrovan.rsvbible.view.home.PopUpOpenCloseEvent
import java.util.Calendar

class BackupAndRestoreBackupAndRestoreClosure2x1(
    val mainActivity: MainActivity,
    val backupLauncher: ManagedActivityResultLauncher<String, Uri?>,
    val customPermissionStateHandle: (PopUpOpenCloseEvent) -> Unit,
    val onClosePopup: () -> Unit,
    val permissionState: ManagedActivityResultLauncher<String, Boolean>
) : PermissionState {
    override fun permissionGranded() {
        // Only letters, digits and spaces are kept, and the spaces are removed below. A name like
        // "My Bible!" therefore yields "MyBible_" plus the current epoch milliseconds and ".csv".
        val appName = mainActivity.resources.getString(R.string.app_name).replace("[^A-Za-z0-9 ]".toRegex(), "")
        utils.screenBackCondition = "SplashScreen"
        // File name: app name without special characters or spaces, plus a timestamp
        backupLauncher.launch(
            appName.replace(" ", "").trim() + "_" + Calendar.getInstance().timeInMillis + ".csv"
        )
    }

    override fun showCustomPermission() {
        customPermissionStateHandle(PopUpOpenCloseEvent.OPEN)
        onClosePopup()
    }

    override fun permissionNotGranded(permission: String) = permissionState.launch(permission)
}
