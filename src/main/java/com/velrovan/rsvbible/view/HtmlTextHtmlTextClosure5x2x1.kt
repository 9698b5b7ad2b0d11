/*
 * Click handler that publishes one annotation's URL to the commentary URL state, closes the popup
 * if one was given, and reports the click as handled.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.text.AnnotatedString

import com.velrovan.rsvbible.view.commentryBible.urlfromcommentryvalue

internal class HtmlTextHtmlTextClosure5x2x1(
    private val item: AnnotatedString.Range<String>,
    private val closeCommentryPopup: (() -> Unit)?
) : () -> Boolean {
    override fun invoke(): Boolean {
        urlfromcommentryvalue.value = item.item
        closeCommentryPopup?.invoke()
        return true
    }
}
