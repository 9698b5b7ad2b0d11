package com.velrovan.rsvbible.view

import androidx.compose.ui.text.TextLayoutResult

// Layout callback that ignores the result.
internal object HtmlTextHtmlTextClosure3 : (TextLayoutResult) -> Unit {
    /**
     * Doing nothing here is intended, so the layout result is dropped on purpose and nothing waits
     * on it.
     */
    override fun invoke(result: TextLayoutResult) {
    }
}
