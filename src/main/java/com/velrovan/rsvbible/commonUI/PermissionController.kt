/*
 * Decides how to answer a user action that needs one runtime permission, and supplies a Compose
 * launcher that asks for it. The click handler sends exactly one of the three PermissionState
 * outcomes. The caller uses the launcher from the composable, and the boolean result arrives in
 * onResult.
 */
package com.velrovan.rsvbible.commonUI

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.app.ActivityCompat
import com.velrovan.rsvbible.MainActivity

class PermissionController(val permission : String, val mainActivity: MainActivity) {

    private fun isPermissionGranded() : Boolean{

        return ActivityCompat.checkSelfPermission(mainActivity, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun isShowRational() : Boolean{
        return ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, permission)
    }

    /**
     * This must be called during composition, because rememberLauncherForActivityResult keeps the
     * launcher across recompositions; the caller starts it with the permission string.
     */
    @Composable
    fun rememberPermissionStateController(onResult: (Boolean) -> Unit) : ManagedActivityResultLauncher<String, Boolean>{

       return rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
            onResult = onResult)
    }

    /**
     * The grant check runs first. The rationale flag is false both before any request and after a
     * permanent denial, so both cases reach permissionNotGranded.
     */
    fun permissionManagerClickEvent(permissionState: PermissionState) {

        if (isPermissionGranded()){
            permissionState.permissionGranded()
        } else {
            if (isShowRational()) {
                permissionState.showCustomPermission()
            } else {
                permissionState.permissionNotGranded(permission)
            }
        }
    }
}
