/*
 * Ignores its argument and returns null for every input.
 */
package com.velrovan.rsvbible.view

object VerseReadingViewVerseDecorationViewTopAppBarInvokeInlinedItemsDefaultClosure1x1: Function1<Any?,Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
