/*
 * Click handler that inverts the shared expandState flag, so successive calls alternate its value.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

class CommentCommentClosure2x2x4x1x3x1x1x1(private val expandState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandState.value = !expandState.value
    }
}
