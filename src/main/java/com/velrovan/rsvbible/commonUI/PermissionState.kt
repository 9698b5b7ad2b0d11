/*
 * Three callbacks, one for each outcome PermissionController reports.
 */
package com.velrovan.rsvbible.commonUI

interface PermissionState {

    fun permissionGranded()
    fun permissionNotGranded(permission : String)
    fun showCustomPermission()
}
