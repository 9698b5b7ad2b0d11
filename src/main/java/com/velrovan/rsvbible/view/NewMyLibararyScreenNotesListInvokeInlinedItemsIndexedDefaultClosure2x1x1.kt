/*
 * Key lookup for the lazy list that passes each index and the item at that index to key.
 */
package com.velrovan.rsvbible.view

class NewMyLibararyScreenNotesListInvokeInlinedItemsIndexedDefaultClosure2x1x1(
    val key: (Int, Any) -> Any,
    val items: List<Any>
) : (Int) -> Any {
    override fun invoke(i: Int): Any =
        key(
            i,
            items[i]
        )
}
