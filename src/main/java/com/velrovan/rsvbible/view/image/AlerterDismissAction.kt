/*
 * A no-argument callback that hides an alert by clearing its flag.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState

internal class AlerterDismissAction(private val alerter: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        alerter.value = false
    }
}
