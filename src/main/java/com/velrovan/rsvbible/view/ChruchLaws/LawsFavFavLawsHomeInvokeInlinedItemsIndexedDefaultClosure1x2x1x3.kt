/*
 * Returns null for every index after reading the item, and that read throws when the index is out
 * of range.
 */
package com.velrovan.rsvbible.view.ChruchLaws

class LawsFavFavLawsHomeInvokeInlinedItemsIndexedDefaultClosure1x2x1x3(
    val items: List<Any>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
