/*
 * Click handler that publishes the first annotation's URL to the commentary URL state and closes
 * the popup.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.text.AnnotatedString

import com.velrovan.rsvbible.view.commentryBible.urlfromcommentryvalue

internal class HtmlTextHtmlTextClosure5x1(
    private val urls: List<AnnotatedString.Range<String>>,
    private val closeCommentryPopup: (() -> Unit)?
) : () -> Boolean {
    override fun invoke(): Boolean {
        // urls must be non-empty, because index 0 is read unconditionally.
        urlfromcommentryvalue.value = urls[0].item
        closeCommentryPopup?.invoke()
        // Returns true to report the click as handled.
        return true
    }
}
