/*
 * Turns a per-item lookup into a per-index lookup. An index outside items throws, just as List.get
 * does.
 */
package com.velrovan.rsvbible.view.praises

// Content type of the item at index, from the given lookup.
internal class ParisesListParisesListUIInvokeInlinedItemsDefaultClosure2x4x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
