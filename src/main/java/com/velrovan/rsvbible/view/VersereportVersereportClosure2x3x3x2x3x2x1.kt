/*
 * Sets the shared expanded flag to false, closing the reason list whatever its current state.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

// Collapses the reason list.
internal class VersereportVersereportClosure2x3x3x2x3x2x1(private val mexpandDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        mexpandDelegate.value = false
    }
}
