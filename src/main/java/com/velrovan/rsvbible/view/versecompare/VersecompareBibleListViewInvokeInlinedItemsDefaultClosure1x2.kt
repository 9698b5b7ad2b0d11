/*
 * Adapts an item key function to an index lookup by applying key to items[index], so the index
 * must be within items.
 */
package com.velrovan.rsvbible.view.versecompare

class VersecompareBibleListViewInvokeInlinedItemsDefaultClosure1x2(
    private val key: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
