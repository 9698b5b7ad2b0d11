/*
 * The dismiss action for the delete popup leaves selection mode and animates the popup out. It
 * also forgets every selected path, so the next time selection opens it starts empty.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

class DeletePopupDismiss(
    private val open_checkbox: MutableState<Boolean>,
    private val delete_popup: MutableTransitionState<Boolean>,
    private val selectMusic: MutableList<String>
) : () -> Unit {
    override fun invoke() {
        open_checkbox.value = false
        delete_popup.targetState = false
        selectMusic.clear()
    }
}
