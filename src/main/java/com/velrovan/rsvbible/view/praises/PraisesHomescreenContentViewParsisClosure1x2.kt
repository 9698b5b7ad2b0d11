/*
 * Handles a failure by ignoring the message and only turning the loader flag off.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

class PraisesHomescreenContentViewParsisClosure1x2(private val loader: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(message: String) {
        loader.value = false
    }
}
