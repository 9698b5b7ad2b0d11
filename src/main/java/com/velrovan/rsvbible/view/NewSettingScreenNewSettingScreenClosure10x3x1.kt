/*
 * Moves from the logout dialog to the delete dialog in one call, by opening the delete flag and
 * closing the logout flag.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewSettingScreenNewSettingScreenClosure10x3x1(private val openDelete: MutableState<Boolean>,
                       private val openLogOutDialog: MutableState<Boolean>
    ): Function0<Unit>{
    override fun invoke(){
        openDelete.value = true
        openLogOutDialog.value = false
    }
}
