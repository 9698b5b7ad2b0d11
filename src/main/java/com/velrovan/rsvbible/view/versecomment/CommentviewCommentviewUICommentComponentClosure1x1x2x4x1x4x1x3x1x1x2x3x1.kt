/*
 * Wraps a delete step in navigateToLogin, so the changes apply only once that function calls the
 * inner block.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference

// Asks for login first, then closes the menu and opens the delete confirmation.
internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x1x2x3x1(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val secondChildCommentOpen: MutableState<Int>,
    private val dropOpen: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        // secondChildCommentOpen becomes -1, which matches no list index. Setting targetState on
        // the shared MutableTransitionState starts its transition toward true; delete must hold a
        // non-null state.
        val onClickDatas: () -> Unit = {
            secondChildCommentOpen.value = -1
            dropOpen.value = false
            delete.get()!!.targetState = true
        }
        navigateToLogin(onClickDatas)
    }
}
