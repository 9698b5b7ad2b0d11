package com.velrovan.rsvbible.view.chapterwise_video

/**
 * Default content type: every item gets null, so all share one type.
 */
class ChapterwiseVideoChapterwiseVideoDetailsInvokeInlinedItemsIndexedDefaultClosure1x5x3x2<T>(private val items: List<T>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Reads the item but sets no content type
        items[index]
        return null
    }

}
