/*
 * A keyboard-action handler that starts a search by raising apienable for about half a second,
 * setting progresscheck to true, and dismissing the keyboard and focus. The flag is lowered later
 * by a coroutine launched in the given scope, so the other steps run without waiting for the
 * delay.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SearchBibleStorySearchScreenClosure1x2x1x2(
    private val apienable: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val progresscheck: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        apienable.value = true
        if(apienable.value) {
            scope.launch(Dispatchers.IO) {
                delay(500)
                // After the 500 ms wait on the IO dispatcher, the state write is switched to the
                // main dispatcher.
                withContext(Dispatchers.Main) {
                    apienable.value = false
                }
            }
        }
        progresscheck.value = true
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
