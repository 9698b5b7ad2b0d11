/*
 * Callback whose only effect is setting the shared toast flag back to false.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewMyLibararyScreenNotesListClosure4x5x1x1(val toast: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        toast.value = false
    }
}
