/*
 * When called, opens the share dropdown by setting the captured flag to true.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class VerseReadingViewShareButtonComponentClosure2x1x1(
    private val openDropDown: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        openDropDown.value = true
    }
}
