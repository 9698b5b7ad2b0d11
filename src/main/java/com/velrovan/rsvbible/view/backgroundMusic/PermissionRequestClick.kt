/*
 * Is the click action for "See all". It passes a fresh PermissionStateHandler to the permission
 * controller, through which the controller reports the outcome of the permission check.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.commonUI.PermissionController

class PermissionRequestClick(
    private val permissionController: PermissionController,
    private val navController: NavHostController,
    private val alert: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>

) : Function0<Unit> {
    override fun invoke() {
        // The handler is built per click from the current navigation controller, alert flag and
        // launcher.
        permissionController.permissionManagerClickEvent(PermissionStateHandler(navController, alert, permissionLauncher))
    }
}
