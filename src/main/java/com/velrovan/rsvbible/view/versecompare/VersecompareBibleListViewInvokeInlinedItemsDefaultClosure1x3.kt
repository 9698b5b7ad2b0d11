/*
 * Adapts an item content-type function to an index lookup by applying contentType to items[index],
 * so the index must be within items.
 */
package com.velrovan.rsvbible.view.versecompare

class VersecompareBibleListViewInvokeInlinedItemsDefaultClosure1x3(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
