/*
 * Turns an (index, item) key function into an index-only one by fetching items[index], so an
 * out-of-range index throws.
 */
package com.velrovan.rsvbible.view.chapterwise_video

class ChapterwiseVideoChapterwiseVideoDetailsInvokeInlinedItemsIndexedDefaultClosure1x5x3x1<T>(
    private val key: ((index: Int, item: T) -> Any),
    private val items: List<T>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }

}
