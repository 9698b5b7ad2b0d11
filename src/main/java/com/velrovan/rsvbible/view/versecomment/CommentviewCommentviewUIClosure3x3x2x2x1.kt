/*
 * Stores edited comment text in commentForEdit; a 401-character input leaves the previous text in
 * place.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

class CommentviewCommentviewUIClosure3x3x2x2x1(
    private val commentForEdit: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        // input beyond 400 characters is ignored
        if (it.length <= 400)
            commentForEdit.value = it
    }
}
