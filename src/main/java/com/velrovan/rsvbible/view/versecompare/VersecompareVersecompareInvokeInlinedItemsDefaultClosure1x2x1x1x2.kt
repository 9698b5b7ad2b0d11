/*
 * Gives a list position's key by applying key to the item there.
 */
package com.velrovan.rsvbible.view.versecompare

class VersecompareVersecompareInvokeInlinedItemsDefaultClosure1x2x1x1x2(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
