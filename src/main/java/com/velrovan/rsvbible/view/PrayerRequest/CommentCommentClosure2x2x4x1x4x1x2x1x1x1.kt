/*
 * Flips the expand state on each call, so two calls restore its value.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class CommentCommentClosure2x2x4x1x4x1x2x1x1x1(
    private val expand: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expand.value = !expand.value
    }
}
