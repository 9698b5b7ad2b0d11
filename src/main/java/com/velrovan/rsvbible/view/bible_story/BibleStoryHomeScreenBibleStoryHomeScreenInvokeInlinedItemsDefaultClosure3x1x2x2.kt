/*
 * Turns an index into that item's key by applying key to items[index], so the index must lie
 * within items.
 */
package com.velrovan.rsvbible.view.bible_story

class BibleStoryHomeScreenBibleStoryHomeScreenInvokeInlinedItemsDefaultClosure3x1x2x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
