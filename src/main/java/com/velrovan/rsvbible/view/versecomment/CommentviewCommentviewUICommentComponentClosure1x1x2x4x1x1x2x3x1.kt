/*
 * Delete action from the dropdown that runs through navigateToLogin, closes the dropdown and sets
 * the shared delete transition's target to true.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x1x2x3x1 (
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val dropOpenComment: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        navigateToLogin {
            dropOpenComment.value = false
            // The AtomicReference must already hold the transition state, or !! throws.
            delete.get()!!.targetState = true
        }
    }
}
