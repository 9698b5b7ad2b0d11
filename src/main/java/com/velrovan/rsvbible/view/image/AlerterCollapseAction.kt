package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState

/** Click handler that collapses the Alerter menu. */
internal class AlerterCollapseAction(
    private val expand: MutableState<Boolean>
) : () -> Unit {
    /**
     * Only collapses; the selected index is kept.
     */
    override fun invoke() {
        expand.value = false
    }
}
