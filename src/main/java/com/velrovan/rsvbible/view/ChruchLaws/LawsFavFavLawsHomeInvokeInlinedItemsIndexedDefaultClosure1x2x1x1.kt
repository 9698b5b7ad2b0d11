/*
 * Maps a position to the key function's result for the item at that position; an out-of-range
 * index throws.
 */
package com.velrovan.rsvbible.view.ChruchLaws

class LawsFavFavLawsHomeInvokeInlinedItemsIndexedDefaultClosure1x2x1x1(
    val key: Function2<Int, Any?, Any>,
    val items: List<Any>
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
