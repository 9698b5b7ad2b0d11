/*
 * Flips the shared expanded flag, so each call alternates between opening and closing the reason
 * list.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

// Toggles expand/collapse of the reason list.
internal class VersereportVersereportClosure2x3x3x2x2x1(
    private val mexpandDelegate: MutableState<Boolean>
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored and only the stored value decides the next state, so true
     * becomes false and false becomes true.
     */
    override fun invoke(it: Boolean) {
        mexpandDelegate.value = !mexpandDelegate.value
    }
}
