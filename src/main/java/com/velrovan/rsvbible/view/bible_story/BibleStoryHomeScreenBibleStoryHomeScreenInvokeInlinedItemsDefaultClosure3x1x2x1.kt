package com.velrovan.rsvbible.view.bible_story

// Default content type for list items: none.
object BibleStoryHomeScreenBibleStoryHomeScreenInvokeInlinedItemsDefaultClosure3x1x2x1 : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
