/*
 * Shared no-argument callback whose invoke does nothing, so calling it changes no state.
 */
package com.velrovan.rsvbible.view.nearbychurch

object NearbychurchfunctionsLocationRedirectPermissionDialogClosure : () -> Unit {
    override fun invoke() {}
}
