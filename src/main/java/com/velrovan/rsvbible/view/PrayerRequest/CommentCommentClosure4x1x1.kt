/*
 * Runs as a suspending callback that never uses its scope argument. When keyboardController is
 * null, the callback still requests focus after the 100 ms delay but shows no keyboard.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits briefly, then focuses the input and shows the keyboard
internal class CommentCommentClosure4x1x1(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
