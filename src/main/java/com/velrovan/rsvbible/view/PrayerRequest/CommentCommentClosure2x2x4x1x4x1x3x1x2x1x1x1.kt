/*
 * Flips the shared expand flag on each call, so repeated taps alternate its value.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class CommentCommentClosure2x2x4x1x4x1x3x1x2x1x1x1(
    private val expand: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        expand.value = !expand.value
    }
}
