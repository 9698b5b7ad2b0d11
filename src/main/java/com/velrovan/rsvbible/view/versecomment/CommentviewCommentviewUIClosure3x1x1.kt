/*
 * Waits 100 ms, then requests focus and shows the soft keyboard when a controller is present; the
 * keyboard is shown only after focus is requested.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CommentviewCommentviewUIClosure3x1x1(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
