/*
 * Sends the user to login, handing NavigateToLogin a callback that resets the comment screen's
 * selection. The reset sets the delete transition target to false, both clicked ids to empty and
 * the update flag to false. invoke itself resets nothing; the reset runs only when NavigateToLogin
 * calls the callback.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentviewCommentviewUIClosure3x2(
    private val NavigateToLogin: ((() -> Unit) -> Unit),
    private val scope: AtomicReference<CoroutineScope?>,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val clickedForUpdate: MutableState<Boolean>
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override  fun invoke() {
        // The references are read when the callback runs, not when invoke runs, so each must be
        // non-null at that later point.
        val preFunction = {
            scope.get()!!.launch {
                delete.get()!!.targetState = false
                clickedCommentId.get()!!.value = ""
                clickedReplyId.get()!!.value = ""
                clickedForUpdate.value = false
            }
        }
        // preFunction returns the launched Job; the unchecked cast lets it be passed as a () ->
        // Unit.
        NavigateToLogin(preFunction as () -> Unit)
    }
}
