/*
 * Sets the shared startNextApiCall state to false each time this no-argument callback is invoked.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.runtime.MutableState

internal class ProductHomeMotherCareClosure1x3x1(
    private val startNextApiCall: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        startNextApiCall.value = false
    }
}
