/*
 * Clears the loading flag by setting loadinDialogAdsaved to false.
 */
package com.velrovan.rsvbible.view

internal object HideLoadingAction : () -> Unit {
    override fun invoke() {
        loadinDialogAdsaved.value = false
    }
}
