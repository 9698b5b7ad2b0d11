/*
 * Builds a list key by passing the position and the element at that position to key. An index
 * outside items throws.
 */
package com.velrovan.rsvbible.view.commentryBible

class CommentryBibleCommentrybiblefunctionInvokeInlinedItemsIndexedDefaultClosure3x3x1<T>(val key: (Int, T) -> Any, val items: List<T>) : (Int) -> Any {
    override fun invoke(i: Int): Any {
        return key(i, items[i])
    }
}
