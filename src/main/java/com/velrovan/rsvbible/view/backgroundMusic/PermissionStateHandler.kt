/*
 * Maps each permission-check outcome to an action. A granted permission opens the downloaded-items
 * screen. A custom prompt sets the alert flag for the UI to show. A permission not yet granted is
 * requested through the launcher.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.commonUI.PermissionState
import com.velrovan.rsvbible.navigation.Screen

class PermissionStateHandler(
    private val navController: NavHostController,
    private val alert: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
): PermissionState {
    override fun permissionGranded() {
        navController.navigate(Screen.only_downloaded_item.route)
    }

    override fun showCustomPermission() {
        alert.value = true
    }

    override fun permissionNotGranded(permission: String) {
        // The launcher's callback receives the result as a Boolean, not this handler.
        permissionLauncher.launch(permission)
    }
}
