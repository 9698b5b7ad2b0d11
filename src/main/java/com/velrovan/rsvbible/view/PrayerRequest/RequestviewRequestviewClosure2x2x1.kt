/*
 * Gates a click action behind login. The action is stored in selectedUnitDelegate before the
 * check. If the user is logged in, it runs at once. Otherwise screenActionDelegate opens the
 * screen, and the result handler runs the stored action on success.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class RequestviewRequestviewClosure2x2x1(
    private val selectedUnitDelegate: MutableState<(() -> Unit)?>,
    private val isLoginDelegate: MutableState<Boolean>,
    private val screenActionDelegate: MutableState<Boolean>,
) : (() -> Unit) -> Unit {
    override fun invoke(onClickAction: () -> Unit) {
        selectedUnitDelegate.value = onClickAction
        if (isLoginDelegate.value == true) {
            onClickAction()
        } else {
            screenActionDelegate.value = true
        }
    }
}
