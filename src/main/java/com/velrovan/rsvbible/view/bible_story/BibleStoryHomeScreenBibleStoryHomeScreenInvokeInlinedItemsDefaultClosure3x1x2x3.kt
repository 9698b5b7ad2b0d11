/*
 * Turns an index into that item's content type by applying contentType to items[index], so the
 * index must lie within items.
 */
package com.velrovan.rsvbible.view.bible_story

class BibleStoryHomeScreenBibleStoryHomeScreenInvokeInlinedItemsDefaultClosure3x1x2x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
