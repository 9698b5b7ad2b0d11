/*
 * A keyboard-action handler that ignores its scope argument and only dismisses input: it hides the
 * keyboard when a controller exists, then clears focus.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Hides the keyboard and clears focus.
 */
internal class SearchBibleStorySearchScreenClosure1x2x1x1(private val keyboardController: SoftwareKeyboardController?, private val focusManager: FocusManager): Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
