/*
 * Coroutine body that waits, then moves focus to the comment field and shows the soft keyboard.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CommentviewCommentviewUICommentComponentClosure1x1x2x5x1(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Short pause so the text field is attached before it takes focus
        delay(100L)
        focusRequester.requestFocus()
        // If keyboardController is null, focus is still requested but the keyboard is not shown
        // explicitly.
        keyboardController?.show()
    }
}
