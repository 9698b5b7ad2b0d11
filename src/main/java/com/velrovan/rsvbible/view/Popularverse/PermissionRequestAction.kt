/*
 * Runs a permission check when invoked and routes its outcome through a PermissionState callback:
 * a grant starts the image download, the custom-permission case shows the alert, and a not-granted
 * result launches the system request for the named permission.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.commonUI.PermissionState

import kotlinx.coroutines.Job

internal class PermissionRequestAction(
    private val permissionController: PermissionController,
    private val downloadImage: () -> Job,
    private val alert: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        permissionController.permissionManagerClickEvent(object : PermissionState {
            override fun permissionGranded() {
                    // The Job returned by downloadImage is not kept here.
                    downloadImage()
            }

            override fun showCustomPermission() {
                alert.value=true
            }

            override fun permissionNotGranded(permission: String) {
                permissionLauncher.launch(permission)
            }
        })
    }
}
