/*
 * Sends the user to login with a callback that, if NavigateToLogin calls it, launches a coroutine
 * on the stored scope. That coroutine sets the delete transition target to false, clears the
 * clicked comment and reply ids and sets the update flag to false.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommentviewCommentviewUIClosure3x3x2x1x1(
    private val NavigateToLogin: ((() -> Unit) -> Unit),
    private val scope: AtomicReference<CoroutineScope?>,
    private val delete: AtomicReference<MutableTransitionState<Boolean>?>,
    private val clickedCommentId: AtomicReference<MutableState<String>?>,
    private val clickedReplyId: AtomicReference<MutableState<String>?>,
    private val clickedForUpdate: MutableState<Boolean>
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override  fun invoke() {

        // The atomic references are dereferenced only inside the launched coroutine, so a null at
        // that time throws there, not in invoke.
        val preFunction = {
            scope.get()!!.launch {
                delete.get()!!.targetState = false
                clickedCommentId.get()!!.value = ""
                clickedReplyId.get()!!.value = ""
                clickedForUpdate.value = false
            }
        }
        // The lambda's real type is () -> Job; the cast fits the () -> Unit parameter.
        NavigateToLogin(preFunction as () -> Unit)
    }
}
