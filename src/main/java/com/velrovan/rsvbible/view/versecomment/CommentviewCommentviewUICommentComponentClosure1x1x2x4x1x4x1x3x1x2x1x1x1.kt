/*
 * Click handler that flips a reply's expand flag, but only from inside the callback it hands to
 * navigateToLogin.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x4x1x3x1x2x1x1x1(
    private val navigateToLogin: ((() -> Unit) -> Unit),
    private val expand: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        navigateToLogin {
            expand.value = !expand.value
        }
    }
}
