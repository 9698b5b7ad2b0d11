/*
 * Permission callbacks for the import flow. A granted permission starts the import and a denial
 * launches the system permission request, while the custom case opens the app's own permission
 * popup and then closes the current one.
 */
package com.velrovan.rsvbible.view

import androidx.activity.compose.ManagedActivityResultLauncher
import com.velrovan.rsvbible.commonUI.PermissionState
import com.velrovan.rsvbible.view.home.PopUpOpenCloseEvent

class BackupAndRestoreBackupAndRestoreClosure1x1(
    val launchImport: () -> Unit,
    val customPermissionStateHandle: (PopUpOpenCloseEvent) -> Unit,
    val onClosePopup: () -> Unit,
    val permissionState: ManagedActivityResultLauncher<String, Boolean>
) : PermissionState {
    override fun permissionGranded() = launchImport()
    override fun showCustomPermission() {
        customPermissionStateHandle(PopUpOpenCloseEvent.OPEN)
        onClosePopup()
    }

    override fun permissionNotGranded(permission: String) = permissionState.launch(permission)
}
