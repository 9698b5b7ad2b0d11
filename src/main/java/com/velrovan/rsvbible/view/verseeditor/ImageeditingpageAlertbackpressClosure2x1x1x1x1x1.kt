/*
 * Callback that hides the alert by writing false into the shared showAlert state, triggering
 * recomposition.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState

internal class ImageeditingpageAlertbackpressClosure2x1x1x1x1x1 (private val showAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAlert.value = false
    }
}
