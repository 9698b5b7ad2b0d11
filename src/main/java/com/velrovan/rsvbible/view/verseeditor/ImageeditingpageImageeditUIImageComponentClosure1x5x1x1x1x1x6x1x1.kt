/*
 * Callback that only sets the caller-owned refresh state to true. Repeated calls change nothing.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState

class ImageeditingpageImageeditUIImageComponentClosure1x5x1x1x1x1x6x1x1(private val refresh: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        refresh.value = true
    }
}
