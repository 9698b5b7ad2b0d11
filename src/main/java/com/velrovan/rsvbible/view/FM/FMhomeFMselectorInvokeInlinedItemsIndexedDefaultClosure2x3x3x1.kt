/*
 * Builds a lazy-list key from an index by passing it, with its item, to key.
 */
package com.velrovan.rsvbible.view.FM

class FMhomeFMselectorInvokeInlinedItemsIndexedDefaultClosure2x3x3x1(
    private val key: (Int, Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {

    override fun invoke(index: Int): Any =
        key(index, items[index])

}
