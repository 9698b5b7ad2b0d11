/*
 * Builds the delete action for the comment menu and passes it to navigateToLogin as a lambda, so
 * the action does not run at this point.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState

import java.util.concurrent.atomic.AtomicReference

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x1x2x3x1(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val dropopenDelegate: MutableState<Boolean>
) : () -> Unit {
    /**
     * Passes closing the menu and showing the delete prompt to [navigateToLogin].
     */
    override fun invoke() {
        // Setting targetState on a MutableTransitionState starts Compose's animated transition
        // toward true, which shows the delete prompt. The menu flag is set to false first.
        val onClickDatas: () -> Unit = {
            dropopenDelegate.value = false
            delete.get()!!.targetState = true
        }
        navigateToLogin(onClickDatas)
    }
}
