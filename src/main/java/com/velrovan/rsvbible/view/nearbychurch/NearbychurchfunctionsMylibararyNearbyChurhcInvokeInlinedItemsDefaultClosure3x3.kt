/*
 * Maps a list index to the content type computed for the item there; an index outside items
 * throws.
 */
package com.velrovan.rsvbible.view.nearbychurch

class NearbychurchfunctionsMylibararyNearbyChurhcInvokeInlinedItemsDefaultClosure3x3(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
