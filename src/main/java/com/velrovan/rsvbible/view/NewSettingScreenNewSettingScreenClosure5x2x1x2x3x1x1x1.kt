/*
 * Click action for a settings entry: id 101 sets openLogOutDialog to true, id 102 sets openDelete
 * to true, and any other id does nothing.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

internal class NewSettingScreenNewSettingScreenClosure5x2x1x2x3x1x1x1(
    private val item: SettingMenuHandler,
    private val openLogOutDialog: MutableState<Boolean>,
    private val openDelete: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        when (item.id) {
            101 -> {
                openLogOutDialog.value = true
            }
            102 -> {
                openDelete.value = true
            }
        }
    }
}
