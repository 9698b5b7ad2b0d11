/*
 * Closes the prompt and sets datareferance to true.
 */
package com.velrovan.rsvbible

 object MainActivityPermissionAskClosure3x1 : () -> Unit {
    override fun invoke() {
        permisstionask.value = false
        datareferance.value = true
    }
}
