/*
 * Dismiss action for the logout dialog: it only sets its visibility flag to false.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewSettingScreenNewSettingScreenClosure10x2x1(private val openLogOutDialog: MutableState<Boolean>
    ): Function0<Unit> {
    override fun invoke() {
        openLogOutDialog.value = false
    }
}
