/*
 * Click handler that clears childreplayshowresponse and marks the reply thread at index as open,
 * while resetting the second-level open index to -1.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

internal class CommentCommentClosure2x2x4x1x6x1(
    private val index: Int,
    private val firstChildCommentOpenDelegate: MutableState<List<Int>>,
    private val secondChildCommentOpenDelegate: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        childreplayshowresponse = null
        // Adds index to a new list, and assigning it makes the state notify its readers; an index
        // already present is added again.
        firstChildCommentOpenDelegate.value += index
        secondChildCommentOpenDelegate.value = -1
    }
}
