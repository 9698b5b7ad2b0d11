/*
 * Text-change handler that caps the comment at 400 characters.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

class CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x2x2x1(
    private val commenttext: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // An input of 401 or more characters is dropped whole, so the previous text stays.
        if (it.length <= 400) {
            commenttext.value = it
        }
    }
}
