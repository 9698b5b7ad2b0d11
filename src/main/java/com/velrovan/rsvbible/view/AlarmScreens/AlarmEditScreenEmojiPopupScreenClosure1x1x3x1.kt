/*
 * Confirms the emoji choice by copying the picked grid index into selectEmojiIndex, then hides the
 * popup by clearing enableEmpojiUIpopup.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.MutableIntState

internal class AlarmEditScreenEmojiPopupScreenClosure1x1x3x1(
    private val selectEmpoji: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        selectEmojiIndex = selectEmpoji.intValue
        enableEmpojiUIpopup.value = false
    }
}
