/*
 * Click handler that adds index to the list of open first-level reply threads and clears
 * getreplyshowresponse. It also resets the nested-thread index to -1, so no second-level thread
 * stays open.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x4x1x6x1(
    private val index: Int,
    private val firstchildcommentopenDelegate: MutableState<List<Int>>,
    private val secondchildcommentopenDelegate: MutableState<Int>
) : Function0<Unit> {
    override operator fun invoke() {
        getreplyshowresponse = null

        // List plus returns a new list and keeps duplicates, so [2] + 2 gives [2, 2].
        firstchildcommentopenDelegate.value =
            firstchildcommentopenDelegate.value + index

        secondchildcommentopenDelegate.value = -1
    }
}
