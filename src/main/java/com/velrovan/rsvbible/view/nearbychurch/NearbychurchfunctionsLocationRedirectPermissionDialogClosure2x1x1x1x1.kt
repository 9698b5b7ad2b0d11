/*
 * Sets utils.shhowHomeLocationEnablePermissionDialog to false and does nothing else; as an object
 * it holds no state.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.view.utils

object NearbychurchfunctionsLocationRedirectPermissionDialogClosure2x1x1x1x1 : () -> Unit {
    override fun invoke() {
        utils.shhowHomeLocationEnablePermissionDialog.value = false
    }
}
