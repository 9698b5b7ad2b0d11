/*
 * Keyboard action handler that runs no code for the IME action key.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.foundation.text.KeyboardActionScope

object CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x2x1 : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Keyboard action is intentionally ignored
    }
}
