/*
 * Inverts the shared expand flag on every call, so clicks alternate between the two states.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x2x1x1x1(
    private val expand: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expand.value = !expand.value
    }
}
