/*
 * Accepts edited text only up to 400 characters; longer input, such as a 401-character paste,
 * leaves the previous value unchanged.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class CommentCommentClosure4x3x2x2x1(
    private val commentforeditDelegate: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        if (it.length <= 400) {
            commentforeditDelegate.value = it
        }
    }

}
