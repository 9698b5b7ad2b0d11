/*
 * Suspends the calling coroutine for 900 ms without blocking a thread and ignores the scope it is
 * given.
 */
package com.velrovan.rsvbible.view.commentryBible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits 900 ms before the caller continues.
class CommentryBibleCommentrybiblefunctionClosure1x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(900L)
    }
}
