/*
 * Maps a list index to a key by applying key to the item there; an out-of-range index throws.
 */
package com.velrovan.rsvbible.view.nearbychurch

class NearbychurchfunctionsMylibararyNearbyChurhcInvokeInlinedItemsDefaultClosure3x2(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
