/*
 * A no-op callback for places that need a () -> Unit.
 */
package com.velrovan.rsvbible.view.versecomment

object CommentviewCommentviewUIClosure3x3x1 : () -> Unit {
    override fun invoke() {}
}
