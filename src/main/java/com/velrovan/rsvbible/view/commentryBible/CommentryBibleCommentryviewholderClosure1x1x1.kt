package com.velrovan.rsvbible.view.commentryBible

// End of the commentary fetch: hands false to the caller's loader state.
internal class CommentryBibleCommentryviewholderClosure1x1x1(
    private val commentryBibleLoaderState: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        commentryBibleLoaderState(false)
    }
}
