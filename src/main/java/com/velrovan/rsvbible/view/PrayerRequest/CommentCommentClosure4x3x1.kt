package com.velrovan.rsvbible.view.PrayerRequest

/**
 * Stateless no-op callback; invoking this single shared object has no effect.
 */
internal object CommentCommentClosure4x3x1 : () -> Unit {
    override fun invoke() {
    }
}
