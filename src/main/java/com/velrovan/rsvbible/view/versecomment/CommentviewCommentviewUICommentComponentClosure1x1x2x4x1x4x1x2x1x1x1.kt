/*
 * Passes navigateToLogin a callback that inverts the shared expand flag, so each run of that
 * callback flips it, for example false to true.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x2x1x1x1(
    private val navigateToLogin: (() -> Unit) -> Unit,
    private val expand: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(){
        navigateToLogin {
            expand.value = !expand.value
        }
        }
}
