/*
 * Dismiss action: when customShare's currentState is true, only its targetState is set false and
 * the popup stays open; otherwise the popup flag is cleared.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.customShare

internal class PopularversePopularverseClosure3x4x1(
    private val popup: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (customShare.currentState) customShare.targetState = false else popup.value = false
    }
}
