/*
 * Toggles the captured expand flag on each call; two calls restore its original value.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x3x1x1x1(
    private val expand: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expand.value = !expand.value
    }
}
