/*
 * Click action of the streak dialog's cancel icon; writing false to the shared state removes the
 * dialog on recomposition.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.runtime.MutableState

/**
 * Cancel icon of the streak info dialog: closes it.
 */
internal class AppActivityAppActivityClosure3x1x1x1x1(private val openDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        openDialog.value = false
    }
}
