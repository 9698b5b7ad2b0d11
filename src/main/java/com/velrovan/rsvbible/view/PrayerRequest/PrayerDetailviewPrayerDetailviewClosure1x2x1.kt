package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class PrayerDetailviewPrayerDetailviewClosure1x2x1(
    private val selectedUnit: MutableState<(() -> Unit)?>,
    private val isLogin: MutableState<Boolean>,
    private val screenAction: MutableState<Boolean>
) : (() -> Unit) -> Unit {
    override fun invoke(onAction: () -> Unit) {
        // Remember the action so it can run once the screen action completes
        selectedUnit.value = onAction
        // The action is stored first so a later grant can replay it. Logged-in users run it now,
        // and others get the screen instead.
        if (isLogin.value) {
            onAction()
        } else {
            screenAction.value = true
        }
    }
}
