/*
 * Callback that sets the shared alertback state to true, so composables reading it recompose.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState

class ImageeditingpageImageeditUIClosure1x2x1x1(
    private val alertback: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        alertback.value = true
    }
}
