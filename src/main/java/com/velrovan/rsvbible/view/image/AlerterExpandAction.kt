package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState

/**
 * Click handler that expands the Alerter menu and selects the item at [index].
 */
internal class AlerterExpandAction(
    private val expand: MutableState<Boolean>,
    private val selectedindex: MutableState<Int>,
    private val index: Int
) : () -> Unit {
    /**
     * Expanding and selecting happen together so the opened menu always refers to this item.
     */
    override fun invoke() {
        expand.value = true
        selectedindex.value = index
    }
}
