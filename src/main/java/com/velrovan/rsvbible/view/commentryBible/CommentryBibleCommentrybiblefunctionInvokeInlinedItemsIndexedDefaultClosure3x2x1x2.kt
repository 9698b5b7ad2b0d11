/*
 * Reads items[index], so an out-of-range index throws, and then returns null for every position.
 */
package com.velrovan.rsvbible.view.commentryBible

class CommentryBibleCommentrybiblefunctionInvokeInlinedItemsIndexedDefaultClosure3x2x1x2<T>(val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
