/*
 * Permission result callback that ignores isGranted and does nothing.
 */
package com.velrovan.rsvbible.view.backgroundMusic

internal object PermissionStateCallback : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
    }

}
