/*
 * Ignores the incoming message and only clears the loader flag, ending the loading state.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

class ParisesListParisesListUIClosure2x2x2( private var apiLoaderDelegate: MutableState<Boolean>): (String) -> Unit {

    override fun invoke(message: String) {
        apiLoaderDelegate.value = false
    }

}
