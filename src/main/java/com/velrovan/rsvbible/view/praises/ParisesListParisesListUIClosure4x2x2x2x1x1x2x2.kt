/*
 * Starts an image download only after the permission check allows it.
 */
package com.velrovan.rsvbible.view.praises

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.commonUI.PermissionState

import kotlinx.coroutines.Job

// Downloads the image once the permission check allows it.
internal class ParisesListParisesListUIClosure4x2x2x2x1x1x2x2(
    private val permissionController: PermissionController,
    private val downloadImage: Function0<Job>,
    private val alert: MutableState<kotlin.Boolean>,
    private val permissionState: ManagedActivityResultLauncher<String, kotlin.Boolean>
) : Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        // The controller decides which one of three callbacks fires. If permission is granted, the
        // download job starts and is not awaited here. showCustomPermission raises the alert flag.
        // If permission is not granted, the launcher asks the system for that permission.
        permissionController.permissionManagerClickEvent(
            object : PermissionState {
                override fun permissionGranded() {
                    downloadImage.invoke()
                }

                override fun showCustomPermission() {
                    alert.value = true
                }

                override fun permissionNotGranded(permission: String) {
                    // The launcher's Boolean result goes to the callback it was registered with,
                    // not back to this object.
                    permissionState.launch(permission)
                }
            }
        )
    }
}
